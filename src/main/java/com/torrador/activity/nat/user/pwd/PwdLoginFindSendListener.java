/*
 * Click handler for the get-code button on the recovery screen. Once the phone passes validation,
 * it starts the countdown, disables the button and requests an SMS code.
 */
package com.torrador.activity.nat.user.pwd;

import android.view.View;

import com.torrador.util.InputValidator;

class PwdLoginFindSendListener implements View.OnClickListener {
    final PwdLoginFindActivity activity;

    PwdLoginFindSendListener(final PwdLoginFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        String phone = activity.phoneEdit.getText().toString();

        if (InputValidator.isValidPhone(activity, phone)) {
            // 倒计时
            activity.handler.postDelayed(activity.countdownTask, 1000);

            // Disabling here blocks repeat taps until PwdLoginFindCountdownTask re-enables the
            // button at zero.
            activity.setCodeButtonEnabled(false);
            activity.requestSmsCode(phone);
        }
    }
}
