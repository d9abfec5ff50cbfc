// Stand-in for OkGo: holds the OkHttp client settings (timeouts, logging under a tag) that its requests use; get() makes a GET request.
package com.lzy.okgo;

import android.app.Application;
import android.util.Log;

import com.lzy.okgo.request.GetRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkGo {
    private static OkGo sInstance;
    private static Application sContext;

    private final OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();
    private OkHttpClient mClient;

    public static void init(Application application) {
        sContext = application;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    /** The client built from the settings; a change of settings builds a new one. */
    public OkHttpClient getOkHttpClient() {
        if (mClient == null) {
            mClient = mBuilder.build();
        }
        return mClient;
    }

    public static OkGo getInstance() {
        if (sInstance == null) {
            sInstance = new OkGo();
        }
        return sInstance;
    }

    /**
     * Logs one debug line per call, holding only the method, URL and status code, unlike OkGo,
     * whose debug adds its own logging interceptor that also prints headers and bodies.
     */
    public OkGo debug(final String tag) {
        mBuilder.addInterceptor(chain -> {
            Request request = chain.request();
            okhttp3.Response response = chain.proceed(request);
            Log.d(tag, request.method() + " " + request.url() + " -> " + response.code());
            return response;
        });
        mClient = null;
        return this;
    }

    public OkGo setConnectTimeout(long milliseconds) {
        mBuilder.connectTimeout(milliseconds, TimeUnit.MILLISECONDS);
        mClient = null;
        return this;
    }

    public OkGo setReadTimeOut(long milliseconds) {
        mBuilder.readTimeout(milliseconds, TimeUnit.MILLISECONDS);
        mClient = null;
        return this;
    }

    public OkGo setWriteTimeOut(long milliseconds) {
        mBuilder.writeTimeout(milliseconds, TimeUnit.MILLISECONDS);
        mClient = null;
        return this;
    }
}
