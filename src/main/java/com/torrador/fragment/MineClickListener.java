/*
 * Starts the settings screen when the fragment has a stored token, and the login screen otherwise.
 * getToken is checked on each tap, so the target follows the current login state.
 */
package com.torrador.fragment;

import android.content.Intent;
import android.view.View;

import com.torrador.activity.nat.common.LoginActivity;
import com.torrador.activity.nat.common.SettingActivity;
import com.torrador.util.StringUtils;

/**
 * 设置点击监听器
 */
class MineClickListener implements View.OnClickListener {

    final UserHomeFragment2 fragment;

    MineClickListener(UserHomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        if (!StringUtils.isEmpty(fragment.getToken())) {

            Intent intent = new Intent(fragment.getActivity(), SettingActivity.class);
            fragment.startActivity(intent);
        } else {

            Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
            fragment.startActivity(intent);
        }
    }
}
