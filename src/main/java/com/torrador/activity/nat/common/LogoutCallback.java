/*
 * Completes logout from SettingActivity whatever the server replies. Success and error both clear
 * the stored user session through JsBridgeHelper, open LoginActivity and finish the settings
 * screen, so the login screen starts with no session kept.
 */
package com.torrador.activity.nat.common;

import android.content.Intent;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.helper.JsBridgeHelper;

class LogoutCallback implements ResultCallback<Boolean> {
    final SettingActivity activity;

    LogoutCallback(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    public void onSuccess(Boolean bool) {
        JsBridgeHelper.clearUserSession(this.activity);
        Intent intent = new Intent(this.activity, LoginActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    public void onError(ErrorDTO errorDTO) {
        JsBridgeHelper.clearUserSession(this.activity);
        Intent intent = new Intent(this.activity, LoginActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
