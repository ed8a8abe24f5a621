/*
 * Completes a login once user data arrives. The user is saved through JsBridgeHelper, then
 * whereFrom picks the next step: 1 opens MainActivity, 9 opens HandPwdEditActivity and closes
 * login, and any other value returns RESULT_OK with login_result 10 to the caller. A null user or
 * an error changes nothing.
 */
package com.torrador.activity.nat.common;

import android.app.Activity;
import android.content.Intent;

import com.torrador.activity.nat.user.hand.HandPwdEditActivity;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.dto.UserDTO;
import com.torrador.helper.JsBridgeHelper;

/**
 * 登陆回调操作
 */
class UserLoginCallback implements ResultCallback<UserDTO> {
    final LoginActivity activity;

    UserLoginCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public void onSuccess(UserDTO userDTO) {
        if (userDTO != null) {
            JsBridgeHelper.saveUserInfo(userDTO, this.activity);
            Intent intent;
            if (this.activity.whereFrom == 1) {
                intent = new Intent(this.activity, MainActivity.class);
                // For whereFrom 1, finish is not called, so LoginActivity stays beneath
                // MainActivity.
                this.activity.startActivity(intent);
            } else if (this.activity.whereFrom == 9) {
                intent = new Intent(this.activity, HandPwdEditActivity.class);
                this.activity.startActivity(intent);
                this.activity.finish();
            } else {
                intent = new Intent();
                intent.putExtra("login_result", 10);
                this.activity.setResult(Activity.RESULT_OK, intent);
                this.activity.finish();
            }
        }
    }

    public void onError(ErrorDTO errorDTO) {
    }
}
