/*
 * Callback for a string-returning request from LoginMergeActivity. Any success, whatever its body,
 * triggers fetchUserInfo, while errors are dropped and the screen stays open.
 */
package com.torrador.activity.nat.common;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;

class LoginMergeStringCallback implements ResultCallback<String> {
    final LoginMergeActivity activity;

    LoginMergeStringCallback(LoginMergeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        this.activity.fetchUserInfo();
    }

    @Override
    public void onError(ErrorDTO error) {
    }
}
