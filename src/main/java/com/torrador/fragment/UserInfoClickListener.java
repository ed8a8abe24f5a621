/*
 * Starts the user info screen when the info bar is tapped. updateLoginState shows that bar only
 * while a token is stored, so this listener makes no token check.
 */
package com.torrador.fragment;

import android.content.Intent;
import android.view.View;

import com.torrador.activity.nat.user.UserInfoActivity;

/**
 * 用户信息点击监听器
 */
class UserInfoClickListener implements View.OnClickListener {

    final UserHomeFragment2 fragment;

    UserInfoClickListener(UserHomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(fragment.getActivity(), UserInfoActivity.class);
        fragment.startActivity(intent);
    }
}
