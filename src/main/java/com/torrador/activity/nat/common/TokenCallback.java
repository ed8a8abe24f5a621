/*
 * Handles the image captcha request on the phone confirmation screen: success reveals the image
 * code area, stores the string as graphId and shows it; errors are ignored.
 */
package com.torrador.activity.nat.common;

import android.view.View;

import com.torrador.dto.ErrorDTO;
import com.torrador.callback.ResultCallback;

class TokenCallback implements ResultCallback<String> {
    private final LoginPhoneConfirmActivity activity;

    TokenCallback(LoginPhoneConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        activity.imageCodeLayout.setVisibility(View.VISIBLE);
        activity.graphId = data;
        activity.showImageCode(data);
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
    }
}
