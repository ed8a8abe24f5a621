/*
 * Requests a fresh captcha by calling the registration activity's fetchCaptcha each time the view
 * is clicked.
 */
package com.torrador.activity.nat.common;

import android.view.View;

class RegisterRetryListener implements View.OnClickListener {
    private final RegisterActivity activity;

    RegisterRetryListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.fetchCaptcha();
    }
}
