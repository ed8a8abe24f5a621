/*
 * Passes a String result and any ErrorDTO straight on to the wrapped ResultCallback, unchanged, so
 * it can stand wherever a ResultCallback<String> is expected. Because the wrapped callback is raw,
 * the String reaches it unchecked.
 */
package com.torrador.api;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;

class StringResultCallback implements ResultCallback<String> {
    final ProductApiService api;
    final ResultCallback callback;

    StringResultCallback(ProductApiService productApiService, ResultCallback callback) {
        this.api = productApiService;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String content) {
        callback.onSuccess(content);
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
        callback.onError(errorDTO);
    }
}
