/*
 * Completes registration once user info arrives: it saves the user through JsBridgeHelper, opens
 * the hand password edit screen, then returns RESULT_OK with register_result 1 and finishes. Null
 * data or an error leaves the screen open.
 */
package com.torrador.activity.nat.common;

import android.app.Activity;
import android.content.Intent;

import com.torrador.activity.nat.user.hand.HandPwdEditActivity;
import com.torrador.dto.ErrorDTO;
import com.torrador.dto.UserDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.callback.ResultCallback;

class RegisterUserCallback implements ResultCallback<UserDTO> {
    private final RegisterActivity activity;

    RegisterUserCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserDTO data) {
        if (data != null) {
            JsBridgeHelper.saveUserInfo(data, activity);
            activity.startActivity(new Intent(activity, HandPwdEditActivity.class));
            Intent intent = new Intent();
            intent.putExtra("register_result", 1);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
    }
}
