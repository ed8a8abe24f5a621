/*
 * Starts the login screen on every tap with no token check. updateLoginState shows this bar only
 * while no token is stored.
 */
package com.torrador.fragment;

import android.content.Intent;
import android.view.View;

import com.torrador.activity.nat.common.LoginActivity;

/**
 * 登陆点击监听器
 */
class LoginClickListener implements View.OnClickListener {

    final UserHomeFragment2 fragment;

    LoginClickListener(UserHomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
        fragment.startActivity(intent);
    }
}
