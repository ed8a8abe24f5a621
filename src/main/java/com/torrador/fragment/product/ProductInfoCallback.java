/*
 * Receives the product detail reply and passes it to the fragment's showProductInfo. It does so
 * only when data is present and the host activity is still alive; errors are ignored.
 */
package com.torrador.fragment.product;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.dto.ProductInfoDTO;

class ProductInfoCallback implements ResultCallback<ProductInfoDTO> {
    final ProductInfoFragment fragment;

    ProductInfoCallback(ProductInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ProductInfoDTO productInfoDTO) {
        // The activity check keeps view updates off a screen that has gone away.
        if (productInfoDTO != null && fragment.getActivity() != null && !fragment.getActivity().isDestroyed()) {
            fragment.showProductInfo(productInfoDTO);
        }
    }

    @Override
    public void onError(ErrorDTO errorDTO) {

    }
}
