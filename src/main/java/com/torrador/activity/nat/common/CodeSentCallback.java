package com.torrador.activity.nat.common;

import com.torrador.dto.ErrorDTO;
import com.torrador.callback.ResultCallback;

class CodeSentCallback implements ResultCallback<String> {
    private final LoginPhoneConfirmActivity activity;

    CodeSentCallback(LoginPhoneConfirmActivity activity) {
        this.activity = activity;
    }

    /**
     * Errors are ignored, so the SMS code request only follows a successful send.
     */
    @Override
    public void onSuccess(String data) {
        activity.requestSmsCode();
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
    }
}
