/*
 * After a successful login request, calls fetchUserInfo on LoginActivity; the response string is
 * unused and an error changes nothing.
 */
package com.torrador.activity.nat.common;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;

/**
 * 监听登陆成功
 */
class LoginSuccessCallback implements ResultCallback<String> {
    final LoginActivity activity;

    LoginSuccessCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public void onSuccess(String str) {
        this.activity.fetchUserInfo();
    }

    public void onError(ErrorDTO errorDTO) {
    }
}
