/*
 * Reads both pay-password fields and lets InputValidator.isPasswordMatch check them with bounds 6
 * and 20. On success it passes the first field's text to submitPassword.
 */
package com.torrador.activity.nat.user.pwd;

import android.view.View;

import com.torrador.util.InputValidator;

class PwdPayResetSubmitListener implements View.OnClickListener {
    final PwdPayResetActivity activity;

    PwdPayResetSubmitListener(final PwdPayResetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        String oldPass = activity.oldPasswordEdit.getText().toString();
        String newPass = activity.newPasswordEdit.getText().toString();

        if (InputValidator.isPasswordMatch(activity, oldPass, newPass, 6, 20)) {
            activity.submitPassword(activity.oldPasswordEdit.getText().toString());
        }
    }
}
