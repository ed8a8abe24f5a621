/*
 * Guide page callback that ignores its view argument and calls goToMain on the held
 * GuidePageActivity.
 */
package com.torrador.activity.nat.common;

import android.view.View;

import com.torrador.callback.ValueCallback;

/**
 * 向导页消失监听
 */
class GuideSkipCallback implements ValueCallback<View> {
    final GuidePageActivity activity;

    GuideSkipCallback(GuidePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(View view) {
        this.activity.goToMain();
    }
}
