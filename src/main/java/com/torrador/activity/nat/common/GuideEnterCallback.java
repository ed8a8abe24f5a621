/*
 * Guide page callback that disregards the passed view and always calls goToMain on the
 * GuidePageActivity it holds.
 */
package com.torrador.activity.nat.common;

import android.view.View;

import com.torrador.callback.ValueCallback;

/**
 * 监听向导
 */
class GuideEnterCallback implements ValueCallback<View> {
    final GuidePageActivity activity;

    GuideEnterCallback(GuidePageActivity guidePageActivity) {
        this.activity = guidePageActivity;
    }

    @Override
    public void onValue(View view) {
        this.activity.goToMain();
    }
}
