/*
 * Each default forwards to its other name, so an implementer overrides one of each pair.
 * Overriding onSuccess or onFailure directly means onResponse or onError never runs, and
 * overriding neither ignores the answer.
 */
package com.elvenor.io.http.net;

import com.elvenor.io.http.exception.SoaringException;

/**
 * An HttpCallback whose implementers answer under either pair of names: onSuccess or onResponse
 * for the body, onFailure or onError for the failure.
 */
public interface RequestListener extends HttpCallback {

    @Override
    default void onSuccess(String result) {
        onResponse(result);
    }

    default void onResponse(String response) {
    }

    @Override
    default void onFailure(SoaringException e) {
        onError(e);
    }

    default void onError(SoaringException e) {
    }
}
