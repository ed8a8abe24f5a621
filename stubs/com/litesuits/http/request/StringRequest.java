// Stand-in for lite-http (not served): a request whose answer is the body as text.
package com.litesuits.http.request;

import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.param.HttpMethods;

public class StringRequest {
    private final String url;
    private HttpMethods method = HttpMethods.Get;
    private HttpBody httpBody;
    private HttpListener<String> httpListener;

    public StringRequest(String url) {
        this.url = url;
    }

    public StringRequest setMethod(HttpMethods method) {
        this.method = method;
        return this;
    }

    public StringRequest setHttpBody(HttpBody httpBody) {
        this.httpBody = httpBody;
        return this;
    }

    public StringRequest setHttpListener(HttpListener<String> httpListener) {
        this.httpListener = httpListener;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public HttpMethods getMethod() {
        return method;
    }

    public HttpBody getHttpBody() {
        return httpBody;
    }

    public HttpListener<String> getHttpListener() {
        return httpListener;
    }
}
