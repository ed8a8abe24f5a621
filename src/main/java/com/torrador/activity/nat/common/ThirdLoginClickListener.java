/*
 * One listener serves all three icons: it branches on the clicked view's id and calls the matching
 * method on the activity's thirdPartyAuth, while any other id does nothing.
 */
package com.torrador.activity.nat.common;

import android.view.View;

import com.quarter365.R;

/**
 * 第三方登录：按所点的图标调起微信、QQ或微博登录
 */
class ThirdLoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    ThirdLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.login_third_weixin) {
            activity.thirdPartyAuth.loginWeixin();
        } else if (id == R.id.login_third_qq) {
            activity.thirdPartyAuth.loginQq();
        } else if (id == R.id.login_third_sina) {
            activity.thirdPartyAuth.loginSina();
        }
    }
}
