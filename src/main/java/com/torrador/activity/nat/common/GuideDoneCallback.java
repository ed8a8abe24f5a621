/*
 * Value callback for the guide pages that ignores the view it receives and moves GuidePageActivity
 * on through goToMain.
 */
package com.torrador.activity.nat.common;

import android.view.View;

import com.torrador.callback.ValueCallback;

/**
 * 监听向导执行
 */
class GuideDoneCallback implements ValueCallback<View> {
    final GuidePageActivity activity;

    GuideDoneCallback(GuidePageActivity guidePageActivity) {
        this.activity = guidePageActivity;
    }

    @Override
    public void onValue(View view) {
        this.activity.goToMain();
    }
}
