/*
 * Handles taps on the assignment button: when a stored token exists it calls assignProduct for the
 * current product, otherwise it opens the login screen.
 */
package com.torrador.activity.nat.product;

import android.content.Intent;
import android.view.View;

import com.torrador.activity.nat.common.LoginActivity;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.StringUtils;

class AppointClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    AppointClickListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String token = JsBridgeHelper.getToken(activity);
        // Any non-empty token counts as logged in.
        if (!StringUtils.isEmpty(token)) {
            activity.assignProduct(activity.productId);
        } else {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
    }
}
