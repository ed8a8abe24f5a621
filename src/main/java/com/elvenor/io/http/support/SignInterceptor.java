/*
 * OkHttp interceptor that may rewrite each outgoing request before passing it down the chain; it
 * holds one token, fixed at construction.
 */
package com.elvenor.io.http.support;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * Puts the user's token in the "token" header of every call; calls without a token go out as they
 * are, signed by their params.
 */
public class SignInterceptor implements Interceptor {
    private final String token;

    public SignInterceptor(String token) {
        this.token = token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // A null or empty token sends the request unchanged; otherwise header() replaces any
        // existing token header rather than adding a second one.
        if (token != null && token.length() > 0) {
            request = request.newBuilder().header("token", token).build();
        }
        return chain.proceed(request);
    }
}
