package com.torrador.activity.nat.common;

import com.torrador.dto.ErrorDTO;
import com.torrador.callback.ResultCallback;

class CodeSentCallback implements ResultCallback<String> {
    private final LoginPhoneConfirmActivity activity;

    CodeSentCallback(LoginPhoneConfirmActivity activity) {
        this.activity = activity;
    }

    /**
     * Errors are ignored, so the user info request only follows a successful token call.
     */
    @Override
    public void onSuccess(String data) {
        activity.requestUserInfo();
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
    }
}
