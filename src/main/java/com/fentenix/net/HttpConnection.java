/*
 * Opens a URL connection object without connecting it yet. For https it installs a HostVerifier
 * built with this wrapper. A malformed URL throws MalformedURLException, and a URL whose
 * connection is not an HttpURLConnection, such as a file URL, makes the cast throw
 * ClassCastException.
 */
package com.fentenix.net;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * A connection to the report server; over https the certificate is checked against the Host
 * header when one is set (HostVerifier).
 */
public class HttpConnection {

    HttpURLConnection connection;

    public HttpConnection(String url) throws IOException {
        connection = (HttpURLConnection) new URL(url).openConnection();
        if (connection instanceof HttpsURLConnection) {
            ((HttpsURLConnection) connection).setHostnameVerifier(new HostVerifier(this));
        }
    }
}
