package com.torrador.activity.nat.common;

import android.content.Intent;

import com.torrador.callback.ValueCallback;

/**
 * Ignores the value it receives and opens LoginActivity from the main screen for result, under
 * request code 1.
 */
class OpenLoginCallback implements ValueCallback {
    private final MainActivity activity;

    OpenLoginCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(Object data) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivityForResult(intent, 1);
    }
}
