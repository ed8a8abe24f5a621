/*
 * Both handlers discard what they receive, so a request given this listener reports nothing back.
 */
package com.torrador.api;

import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.RequestListener;

class EmptyListener implements RequestListener {
    final UserApi api;

    EmptyListener(UserApi userApi) {
        this.api = userApi;
    }

    @Override
    public void onSuccess(String response) {
    }

    @Override
    public void onError(SoaringException e) {
    }
}
