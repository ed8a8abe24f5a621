/*
 * Last step of the merge flow. A received user record is stored through JsBridgeHelper, and the
 * activity returns RESULT_OK with no data and finishes. A null user or any error leaves the merge
 * screen open.
 */
package com.torrador.activity.nat.common;

import android.app.Activity;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.dto.UserDTO;
import com.torrador.helper.JsBridgeHelper;

class LoginMergeUserCallback implements ResultCallback<UserDTO> {
    final LoginMergeActivity activity;

    LoginMergeUserCallback(LoginMergeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserDTO user) {
        if (user != null) {
            JsBridgeHelper.saveUserInfo(user, this.activity);
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        }

    }

    @Override
    public void onError(ErrorDTO error) {
    }
}
