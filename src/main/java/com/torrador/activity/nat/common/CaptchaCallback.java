/*
 * Handles the image captcha request on the first registration screen: success shows the image code
 * area, keeps the returned string as loginToken and renders it with showImageCode.
 */
package com.torrador.activity.nat.common;

import android.view.View;

import com.torrador.dto.ErrorDTO;
import com.torrador.callback.ResultCallback;

class CaptchaCallback implements ResultCallback<String> {
    private final RegistFirstActivity activity;

    CaptchaCallback(RegistFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        activity.imageCodeLayout.setVisibility(View.VISIBLE);
        activity.loginToken = data;
        activity.showImageCode(data);
    }

    /**
     * Failures change nothing on screen.
     */
    @Override
    public void onError(ErrorDTO errorDTO) {
    }
}
