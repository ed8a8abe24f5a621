/*
 * Reads the code, both passwords and the phone from the recovery form, and hands them to
 * submitNewPassword once validation passes. Which password check runs depends on the confirmation
 * row.
 */
package com.torrador.activity.nat.user.pwd;

import android.view.View;

import com.torrador.util.InputValidator;

class PwdLoginFindSubmitListener implements View.OnClickListener {
    final PwdLoginFindActivity activity;

    PwdLoginFindSubmitListener(final PwdLoginFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        String code = activity.codeEdit.getText().toString();
        String pass = activity.passEdit.getText().toString();
        String passAgain = activity.passAgainEdit.getText().toString();
        String phone = activity.phoneEdit.getText().toString();

        // The row is hidden while the show-password toggle is checked. In that case only the
        // single password is checked. Otherwise the two entries must match. Both checks pass the
        // bounds 8 and 16 to InputValidator.
        if (activity.passAgainLayout.getVisibility() == View.VISIBLE) {

            if (InputValidator.isValidPhone(activity, phone) && InputValidator.isPasswordMatch(activity, pass, passAgain, 8, 16)) {
                activity.submitNewPassword(code, pass, phone);
            }
        } else {

            if (InputValidator.isValidPhone(activity, phone) && InputValidator.isValidPassword(activity, pass, 8, 16)) {
                activity.submitNewPassword(code, pass, phone);
            }
        }
    }
}
