/*
 * Sends the user to recharge or to card binding. A positive user_bind_count in the
 * hrinsurance_user preferences opens the recharge page through userService. Otherwise
 * BindCardActivity starts. The callback value is not used.
 */
package com.torrador.activity.nat.product;

import android.content.Intent;

import com.torrador.activity.nat.user.bind.BindCardActivity;
import com.torrador.callback.ValueCallback;
import com.torrador.constants.PageCodeEnum;
import com.torrador.util.PreferenceUtil;

class BindCardRechargeListener implements ValueCallback {
    final ProductDetailActivity activity;

    BindCardRechargeListener(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override
    public void onValue(Object obj) {
        // When the count is absent it reads as 0, which takes the bind-card path.
        if (PreferenceUtil.getInt(activity, "hrinsurance_user", "user_bind_count", 0) > 0) {
            activity.userService.openPage(PageCodeEnum.RECHARGE_PAGE.getName(), null, null, null);
        } else {
            activity.startActivity(new Intent(activity, BindCardActivity.class));
        }
    }
}
