/*
 * Click handler for the send-code button. When the phone passes InputValidator, it asks the
 * activity to send the SMS. The countdown starts only after the send succeeds.
 */
package com.torrador.activity.nat.user.pwd;

import android.view.View;

import com.torrador.util.InputValidator;

class PwdPayValidateSendCodeListener implements View.OnClickListener {
    final PwdPayValidateActivity activity;

    PwdPayValidateSendCodeListener(final PwdPayValidateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        String phone = activity.phoneEdit.getText().toString();

        if (InputValidator.isValidPhone(activity, phone)) {
            activity.sendSmsCode(phone);
        }
    }
}
