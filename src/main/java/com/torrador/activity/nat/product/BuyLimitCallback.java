/*
 * Handles the purchase-limit lookup that comes before buying. A non-null limit opens the buy
 * dialog with that limit. A null limit does nothing.
 */
package com.torrador.activity.nat.product;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.dto.ProductBuyLimitDTO;
import com.torrador.util.ToastUtil;

class BuyLimitCallback implements ResultCallback<ProductBuyLimitDTO> {
    final ProductDetailActivity activity;

    BuyLimitCallback(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override
    public void onSuccess(ProductBuyLimitDTO productBuyLimitDTO) {
        if (productBuyLimitDTO != null) {
            activity.showBuyDialog(productBuyLimitDTO);
        }
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
        // Only error code 213 is shown to the user; any other error code, or a null error, is
        // dropped without feedback.
        if (errorDTO != null && errorDTO.getErrorCode() == 213) {
            ToastUtil.show(activity, errorDTO.getErrorMessage());
        }
    }
}
