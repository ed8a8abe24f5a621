/*
 * HttpRequest.send posts onSuccess with the response text, or onFailure with the SoaringException
 * that HttpRequester threw.
 */
package com.elvenor.io.http.net;

import com.elvenor.io.http.exception.SoaringException;

/**
 * The answer of an HttpRequest, on the main thread: the body, or the failure.
 */
public interface HttpCallback {

    void onSuccess(String result);

    void onFailure(SoaringException e);
}
