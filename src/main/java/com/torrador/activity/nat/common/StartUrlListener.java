/*
 * Click handler on the start screen that opens the URL given at construction with an ACTION_VIEW
 * intent, leaving the choice of app to the system.
 */
package com.torrador.activity.nat.common;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * 打开链接
 */
class StartUrlListener implements View.OnClickListener {
    final String url;
    final StartActivity activity;

    StartUrlListener(StartActivity startActivity, String str) {
        this.activity = startActivity;
        this.url = str;
    }

    public void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
        this.activity.startActivity(intent);
    }
}
