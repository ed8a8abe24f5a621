/*
 * Stores a fetched ProductDetailDTO on the ProductTradFragment and renders it, passing along the
 * animation flag chosen when the request was made. Errors leave the previous detail in place.
 */
package com.torrador.fragment.product;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.dto.ProductDetailDTO;

class ProductDetailCallback implements ResultCallback<ProductDetailDTO> {

    final ProductTradFragment fragment;

    final boolean animated;

    ProductDetailCallback(ProductTradFragment fragment, boolean animated) {
        this.fragment = fragment;
        this.animated = animated;
    }

    @Override
    public void onSuccess(ProductDetailDTO data) {
        fragment.detail = data;
        fragment.bindDetail(data, animated);
    }

    @Override
    public void onError(ErrorDTO error) {
    }
}
