/*
 * HTTP callback whose success and failure handlers both do nothing, so any response or error sent
 * to it is dropped.
 */
package com.torrador.api;

import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.HttpCallback;

class EmptyCallback implements HttpCallback {
    final ProductApiService service;

    EmptyCallback(ProductApiService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(String s) {

    }

    @Override
    public void onFailure(SoaringException e) {

    }
}
