/*
 * Callback for the logout request: on success or error alike it clears the local user session,
 * opens LoginActivity and finishes the user info screen.
 */
package com.torrador.activity.nat.user;

import android.content.Intent;

import com.torrador.activity.nat.common.LoginActivity;
import com.torrador.dto.ErrorDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.callback.ResultCallback;

class LogoutCallback implements ResultCallback<Boolean> {

    LogoutCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Boolean result) {

        // The Boolean result is not inspected, so false takes this same path.
        JsBridgeHelper.clearUserSession(activity);

        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onError(ErrorDTO error) {

        // A failed logout call still signs the user out locally and returns to login.
        JsBridgeHelper.clearUserSession(activity);
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    final UserInfoActivity activity;

}  // LogoutCallback
