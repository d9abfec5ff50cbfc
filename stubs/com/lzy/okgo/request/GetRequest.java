// Stand-in for OkGo: a GET request run on OkGo's OkHttp client, its answer handed to a callback on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class GetRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Request.Builder mBuilder;

    public GetRequest(String url) {
        mBuilder = new Request.Builder().url(url).get();
    }

    /** The tag the request can be found by in the client's dispatcher. */
    public GetRequest tag(Object tag) {
        mBuilder.tag(tag);
        return this;
    }

    /** Downloads the body into the callback's file; onSuccess or onError follows on the main thread. */
    public void execute(final FileCallback callback) {
        OkGo.getInstance().getOkHttpClient().newCall(mBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, null, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                File file = null;
                Exception error = null;
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    file = callback.saveFile(response.body());
                } catch (IOException e) {
                    error = e;
                } finally {
                    response.close();
                }
                final File saved = file;
                final Exception failure = error;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure == null) {
                            callback.onSuccess(saved, call, response);
                        } else {
                            callback.onError(call, response, failure);
                        }
                    }
                });
            }
        });
    }
}
