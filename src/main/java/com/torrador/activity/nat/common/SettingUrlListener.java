/*
 * Click handler for the settings screen that opens the URL given at construction with an
 * ACTION_VIEW intent, letting the system choose an app able to show it.
 */
package com.torrador.activity.nat.common;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * 跳转URL监听
 */
class SettingUrlListener implements View.OnClickListener {
    final String url;
    final SettingActivity activity;

    SettingUrlListener(SettingActivity settingActivity, String str) {
        this.activity = settingActivity;
        this.url = str;
    }

    public void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
        this.activity.startActivity(intent);
    }
}
