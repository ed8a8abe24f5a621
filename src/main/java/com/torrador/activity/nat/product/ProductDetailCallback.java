/*
 * Stores a freshly loaded product detail on the activity and copies its star id into starId, which
 * later follow requests use. It then renders the detail with the refresh flag given at
 * construction. Errors are ignored, so the previously shown detail stays on screen.
 */
package com.torrador.activity.nat.product;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.dto.ProductDetailDTO;

class ProductDetailCallback implements ResultCallback<ProductDetailDTO> {
    final ProductDetailActivity activity;
    final boolean refreshFlag;

    ProductDetailCallback(ProductDetailActivity productDetailActivity, boolean refresh) {
        this.activity = productDetailActivity;
        this.refreshFlag = refresh;
    }

    @Override
    public void onSuccess(ProductDetailDTO productDetailDTO) {
        activity.productDetail = productDetailDTO;
        // A null detail would throw here when getStarId is called.
        activity.starId = activity.productDetail.getStarId();
        activity.showProductDetail(productDetailDTO, refreshFlag);
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
    }
}
