/*
 * Handles the limit lookup that comes before an assignment order. A non-null result opens the
 * assignment dialog with that limit. A null result does nothing.
 */
package com.torrador.activity.nat.product;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.dto.ProductBuyLimitDTO;
import com.torrador.util.ToastUtil;

class BuyLimitCheckCallback implements ResultCallback<ProductBuyLimitDTO> {
    final ProductDetailActivity activity;

    BuyLimitCheckCallback(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override
    public void onSuccess(ProductBuyLimitDTO productBuyLimitDTO) {
        if (productBuyLimitDTO != null) {
            activity.showAssignmentDialog(productBuyLimitDTO);
        }
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
        // Error code 213 is the only error that reaches the user as a toast; other codes and a
        // null error are ignored.
        if (errorDTO != null && errorDTO.getErrorCode() == 213) {
            ToastUtil.show(activity, errorDTO.getErrorMessage());
        }
    }
}
