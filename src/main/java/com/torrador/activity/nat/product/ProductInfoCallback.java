/*
 * Fills the product header from a ProductInfoDTO. It stores the info, name and code on the
 * activity, writes the name, code, occupation and follower count into their views, refreshes the
 * star status and sets the title. A null value changes nothing.
 */
package com.torrador.activity.nat.product;

import com.torrador.callback.ValueCallback;
import com.torrador.dto.ProductInfoDTO;
import com.torrador.util.StringUtils;

class ProductInfoCallback implements ValueCallback<ProductInfoDTO> {
    final ProductDetailActivity activity;

    ProductInfoCallback(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override
    public void onValue(ProductInfoDTO productInfo) {
        if (productInfo != null) {
            activity.productInfo = productInfo;
            activity.productName = activity.productInfo.getName();
            activity.productCode = activity.productInfo.getCode();
            activity.nameText.setText(activity.productInfo.getName());
            activity.codeText.setText(activity.productInfo.getCode());
            activity.workText.setText(activity.productInfo.getOccupation());
            activity.focusNumberText.setText(activity.productInfo.getAttentionNum());
            activity.refreshStarStatus();
            // Example: name "Alpha" and code "001" give the title "Alpha(001)".
            activity.setTitleText(activity.productName + "(" + activity.productCode + ")");
            // Both images load only when an icon URL is present, so a product without an icon also
            // gets no background picture, even if a pic URL is set.
            if (!StringUtils.isEmpty(activity.productInfo.getIcon())) {
                activity.imageLoader.displayImage(activity.productInfo.getIcon(), activity.productImage, activity.displayOptions);
                activity.imageLoader.displayImage(activity.productInfo.getPic(), activity.backgroundImage, activity.displayOptions);
            }
        }
    }
}
