/*
 * Toggles following of the product's star for a logged-in user and opens the login screen
 * otherwise.
 */
package com.torrador.activity.nat.product;

import android.content.Intent;
import android.view.View;

import com.torrador.activity.nat.common.LoginActivity;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.StringUtils;

class AttentionClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    AttentionClickListener(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override
    public void onClick(View view) {
        String token = JsBridgeHelper.getToken(activity);
        if (!StringUtils.isEmpty(token)) {
            // The current state is read from the label itself. The text "关注" sends "0", which
            // AttentionCallback then shows as followed. Any other label text sends "1", which
            // AttentionCallback shows as unfollowed.
            if (activity.attentionText.getText().toString().equals("关注")) {
                activity.submitFocus(activity.starId, "0");
            } else {
                activity.submitFocus(activity.starId, "1");
            }
            return;
        }
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
