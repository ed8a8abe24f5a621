/*
 * On a successful captcha request, the registration screen shows its image code view, keeps the
 * returned string in refreshToken and passes it to the activity's onSuccess; errors change
 * nothing.
 */
package com.torrador.activity.nat.common;

import android.view.View;

import com.torrador.dto.ErrorDTO;
import com.torrador.callback.ResultCallback;

class RegisterCaptchaCallback implements ResultCallback<String> {
    private final RegisterActivity activity;

    RegisterCaptchaCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        activity.imageCodeView.setVisibility(View.VISIBLE);
        activity.refreshToken = data;
        activity.onSuccess(data);
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
    }
}
