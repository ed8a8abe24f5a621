/*
 * Starts the settings screen from the fragment on each tap. Unlike MineClickListener, it does not
 * check for a stored token first.
 */
package com.torrador.fragment;

import android.content.Intent;
import android.view.View;

import com.torrador.activity.nat.common.SettingActivity;

/**
 * 设置页点击监听器
 */
class SettingClickListener implements View.OnClickListener {

    final UserHomeFragment fragment;

    SettingClickListener(UserHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(fragment.getActivity(), SettingActivity.class);
        fragment.startActivity(intent);
    }
}
