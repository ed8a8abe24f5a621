/*
 * Passes a boolean server result straight to updateAttentionButton. Errors are ignored, so the
 * button keeps its current state when the request fails.
 */
package com.torrador.activity.nat.product;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;

class BooleanResultCallback implements ResultCallback<Boolean> {
    final ProductDetailActivity activity;

    BooleanResultCallback(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override
    public void onSuccess(Boolean result) {
        activity.updateAttentionButton(result);
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
    }
}
