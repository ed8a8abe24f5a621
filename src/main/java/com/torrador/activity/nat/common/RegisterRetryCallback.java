/*
 * After this request succeeds, the registration screen loads the user info; the returned string is
 * ignored, and so are errors.
 */
package com.torrador.activity.nat.common;

import com.torrador.dto.ErrorDTO;
import com.torrador.callback.ResultCallback;

class RegisterRetryCallback implements ResultCallback<String> {
    private final RegisterActivity activity;

    RegisterRetryCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        activity.loadUserInfo();
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
    }
}
