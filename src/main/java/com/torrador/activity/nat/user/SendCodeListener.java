/*
 * Send-code click handler that, once checkMobile passes, schedules countdownRunnable one second
 * out, disables sending and requests the SMS.
 */
package com.torrador.activity.nat.user;

import android.view.View;

import com.torrador.util.InputValidator;

class SendCodeListener implements View.OnClickListener {

    SendCodeListener(UserMobileModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        String mobile = activity.mobileInput.getText().toString();

        // An invalid number starts no countdown and sends nothing.
        if (InputValidator.checkMobile(activity, mobile)) {

            activity.handler.postDelayed(activity.countdownRunnable, 1000);
            activity.setSendCodeEnabled(false);
            activity.sendSmsCode(mobile);
        }
    }

    final UserMobileModifyActivity activity;

}  // SendCodeListener
