/*
 * Opens UserInfoActivity from the main screen for result under request code 1, whatever value is
 * passed in; the data argument is not read.
 */
package com.torrador.activity.nat.common;

import android.content.Intent;

import com.torrador.activity.nat.user.UserInfoActivity;
import com.torrador.callback.ValueCallback;

class OpenUserInfoCallback implements ValueCallback {
    private final MainActivity activity;

    OpenUserInfoCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(Object data) {
        Intent intent = new Intent(activity, UserInfoActivity.class);
        activity.startActivityForResult(intent, 1);
    }
}
