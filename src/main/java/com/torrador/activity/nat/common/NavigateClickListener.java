/*
 * Click handler that calls startMain with index 0 and the activity's intentValue, pageCode and
 * jumpBusinessData as they stand at click time.
 */
package com.torrador.activity.nat.common;

import android.view.View;

/**
 * 点击跳转监听
 */
class NavigateClickListener implements View.OnClickListener {
    final StartActivity activity;

    NavigateClickListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    public void onClick(View view) {
        this.activity.startMain(0, this.activity.intentValue, this.activity.pageCode, this.activity.jumpBusinessData);
    }
}
