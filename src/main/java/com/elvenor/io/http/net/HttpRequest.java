/*
 * Runs each send on a new plain thread so the synchronous HttpRequester call stays off the UI
 * thread. It then posts the outcome back through a Handler on the main looper.
 */
package com.elvenor.io.http.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.elvenor.io.http.HttpRequester;
import com.elvenor.io.http.exception.SoaringException;

/**
 * Sends one call through HttpRequester on a background thread and answers on the main thread.
 */
public class HttpRequest {
    private final Context context;
    /**
     * Bound to the main looper when the object is built, so an HttpRequest may be created on any
     * thread and its callbacks still reach the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public HttpRequest(Context context) {
        this.context = context;
    }

    public void send(final String url, final RequestParams params, final String method,
                     final String token, final HttpCallback callback) {
        // Each call gets its own thread and its own HttpRequester built with that call's token, so
        // two sends made together may answer in either order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String result = new HttpRequester(token).request(context, url, method, params);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result);
                        }
                    });
                } catch (final SoaringException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(e);
                        }
                    });
                }
            }
        }).start();
    }
}
