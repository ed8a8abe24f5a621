/*
 * Click handler that closes the StartActivity it was created with by calling finish on it.
 */
package com.torrador.activity.nat.common;

import android.view.View;

/**
 * 关闭启动页
 */
class FinishClickListener implements View.OnClickListener {
    final StartActivity activity;

    FinishClickListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
