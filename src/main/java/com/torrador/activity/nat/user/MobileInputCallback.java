/*
 * Value callback on the mobile screen that checks the entered value with checkPassword, bounds 8
 * and 16, and only when it passes calls verifyLoginPassword.
 */
package com.torrador.activity.nat.user;

import com.torrador.callback.ValueCallback;
import com.torrador.util.InputValidator;

class MobileInputCallback implements ValueCallback<String> {

    MobileInputCallback(UserMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(String value) {

        if (InputValidator.checkPassword(activity, value, 8, 16)) {

            activity.verifyLoginPassword(value);
        }
    }

    private final UserMobileActivity activity;

}  // MobileInputCallback
