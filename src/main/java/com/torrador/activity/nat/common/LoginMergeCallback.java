/*
 * Handles the merge request's reply for LoginMergeActivity. A non-empty refresh token is saved,
 * and an empty or null one is ignored. On error the server message is toasted. Only error code 216
 * also ends the screen with RESULT_OK and login_result 2, the same result LoginAuthResultCallback
 * returns for result 4 when opened from confirmation.
 */
package com.torrador.activity.nat.common;

import android.app.Activity;
import android.content.Intent;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;
import com.torrador.util.ToastUtil;

class LoginMergeCallback implements ResultCallback<String> {
    final LoginMergeActivity activity;

    LoginMergeCallback(LoginMergeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String refreshToken) {
        if (!StringUtils.isEmpty(refreshToken)) {
            this.activity.saveRefreshToken(refreshToken);
        }

    }

    @Override
    public void onError(ErrorDTO error) {
        if (error != null) {
            ToastUtil.showToast(this.activity, error.getErrorMessage());
            if (error.getErrorCode() == 216) {
                Intent resultIntent;
                resultIntent = new Intent();
                resultIntent.putExtra("login_result", 2);
                this.activity.setResult(Activity.RESULT_OK, resultIntent);
                this.activity.finish();
            }
        }
    }
}
