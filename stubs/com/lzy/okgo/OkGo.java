// Stand-in for OkGo: holds the OkHttp client settings (timeouts, logging under a tag) that its requests use.
package com.lzy.okgo;

import android.app.Application;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkGo {
    private static OkGo sInstance;
    private static Application sContext;

    private final OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();

    public static void init(Application application) {
        sContext = application;
    }

    public static OkGo getInstance() {
        if (sInstance == null) {
            sInstance = new OkGo();
        }
        return sInstance;
    }

    public OkGo debug(final String tag) {
        mBuilder.addInterceptor(chain -> {
            Request request = chain.request();
            okhttp3.Response response = chain.proceed(request);
            Log.d(tag, request.method() + " " + request.url() + " -> " + response.code());
            return response;
        });
        return this;
    }

    public OkGo setConnectTimeout(long milliseconds) {
        mBuilder.connectTimeout(milliseconds, TimeUnit.MILLISECONDS);
        return this;
    }

    public OkGo setReadTimeOut(long milliseconds) {
        mBuilder.readTimeout(milliseconds, TimeUnit.MILLISECONDS);
        return this;
    }

    public OkGo setWriteTimeOut(long milliseconds) {
        mBuilder.writeTimeout(milliseconds, TimeUnit.MILLISECONDS);
        return this;
    }
}
