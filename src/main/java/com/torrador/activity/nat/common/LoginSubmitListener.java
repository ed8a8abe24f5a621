/*
 * Submit handler for the login screen. The account must first pass the mobile-number check, and a
 * failure stops everything. When the image-code row is visible, it logs in with the account, the
 * image code and graphId. Otherwise it starts the one-second countdown, disables the code button
 * and requests an SMS code.
 */
package com.torrador.activity.nat.common;

import android.view.View;

import com.torrador.util.InputValidator;

class LoginSubmitListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginSubmitListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String account = this.activity.accountInput.getText().toString();
        if (InputValidator.checkMobile(this.activity, account)) {
            // Visibility 0 is View.VISIBLE, so the image-code path is taken only while that row is
            // shown.
            if (this.activity.imageCodeLayout.getVisibility() == 0) {
                String imageCode = this.activity.imageCodeInput.getText().toString();
                if (InputValidator.checkImageCode(this.activity, imageCode)) {
                    this.activity.loginByMobileCode(account, imageCode, this.activity.graphId);
                }
            } else {
                // The countdown is posted before the SMS request is sent, so it runs whether or
                // not the request later succeeds.
                this.activity.handler.postDelayed(this.activity.countdownTask, 1000L);
                this.activity.setCodeButtonEnabled(false);
                this.activity.requestSmsCode(account);
            }

        }
    }
}
