/*
 * Hostname check for an HttpConnection's HTTPS connection. It ignores the hostName argument and
 * gives the platform's default verifier the Host request header if one is set, otherwise the URL's
 * host.
 */
package com.fentenix.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class HostVerifier implements HostnameVerifier {

    private HttpConnection owner;

    HostVerifier(HttpConnection connection) {
        owner = connection;
    }

    @Override
    public final boolean verify(String hostName, SSLSession session) {
        // verify against the Host header when one is set, else the URL's host
        String host = owner.connection.getRequestProperty("Host");
        if (null == host) {
            host = owner.connection.getURL().getHost();
        }

        return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
    }
}
