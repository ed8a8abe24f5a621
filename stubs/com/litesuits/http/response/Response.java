// Stand-in for lite-http (not served): the outcome of a request.
package com.litesuits.http.response;

public class Response<T> {
    private final T result;

    public Response(T result) {
        this.result = result;
    }

    /** The body, read as UTF-8 text; null when the request failed. */
    public T getResult() {
        return result;
    }
}
