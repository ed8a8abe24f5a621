/*
 * Completes the phone confirmation login: with non-null user data it saves the info through
 * JsBridgeHelper, sets RESULT_OK with no data intent and finishes. Null data or an error keeps the
 * screen open.
 */
package com.torrador.activity.nat.common;

import android.app.Activity;

import com.torrador.dto.ErrorDTO;
import com.torrador.dto.UserDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.callback.ResultCallback;

class UserSaveCallback implements ResultCallback<UserDTO> {
    private final LoginPhoneConfirmActivity activity;

    UserSaveCallback(LoginPhoneConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserDTO data) {
        if (data != null) {
            JsBridgeHelper.saveUserInfo(data, activity);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
    }
}
