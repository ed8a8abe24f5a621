// Stand-in for lite-http (not served): runs requests on a background thread and answers on the main thread.
package com.litesuits.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.response.Response;

import java.io.IOException;

public class LiteHttp {
    private final HttpConfig config;

    LiteHttp(HttpConfig config) {
        this.config = config;
    }

    public static HttpConfig build(Context context) {
        return new HttpConfig();
    }

    public HttpConfig getConfig() {
        return config;
    }

    /**
     * Sends the request on a new thread, retrying IO errors up to the configured times; the
     * listener hears onSuccess (2xx) or onFailure on the main thread.
     */
    public void executeAsync(final StringRequest request) {
        new Thread("lite-http") {
            @Override
            public void run() {
                String body = null;
                HttpException failure = null;
                for (int attempt = 0; ; attempt++) {
                    try {
                        body = config.getHttpClient().execute(request, config);
                        failure = null;
                        break;
                    } catch (HttpException e) {
                        failure = e;
                        break;
                    } catch (IOException e) {
                        String message = e.getMessage() == null ? e.toString() : e.getMessage();
                        failure = new HttpException(message, e);
                        if (attempt >= config.getDefaultMaxRetryTimes()) {
                            break;
                        }
                    }
                }
                deliver(request.getHttpListener(), body, failure);
            }
        }.start();
    }

    private static void deliver(final HttpListener<String> listener, final String body,
            final HttpException failure) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (failure == null) {
                    listener.onSuccess(body, new Response<String>(body));
                } else {
                    listener.onFailure(failure, new Response<String>(null));
                }
            }
        });
    }
}
