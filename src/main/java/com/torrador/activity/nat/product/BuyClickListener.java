/*
 * Handles taps on the buy button: when a stored token exists it calls buyProduct for the current
 * product, otherwise it opens the login screen.
 */
package com.torrador.activity.nat.product;

import android.content.Intent;
import android.view.View;

import com.torrador.activity.nat.common.LoginActivity;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.StringUtils;

class BuyClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    BuyClickListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String token = JsBridgeHelper.getToken(activity);
        // Without a token, the buy-limit request is never sent.
        if (!StringUtils.isEmpty(token)) {
            activity.buyProduct(activity.productId);
        } else {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
    }
}
