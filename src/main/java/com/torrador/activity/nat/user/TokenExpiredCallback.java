/*
 * Callback that ignores the returned string on success and reloads user info via loadUserInfo; on
 * error it routes to login for code 40002 only.
 */
package com.torrador.activity.nat.user;

import com.torrador.dto.ErrorDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.callback.ResultCallback;

class TokenExpiredCallback implements ResultCallback<String> {

    TokenExpiredCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {

        activity.loadUserInfo();
    }

    @Override
    public void onError(ErrorDTO error) {

        if (error != null) {

            // Any other error code, or a null error, does nothing.
            if (error.getErrorCode() == 40002) {
                JsBridgeHelper.startLoginActivity(activity);
            }  // if
        }
    }

    final UserInfoActivity activity;

}  // TokenExpiredCallback
