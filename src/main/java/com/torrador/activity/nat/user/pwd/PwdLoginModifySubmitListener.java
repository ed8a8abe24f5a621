/*
 * Validates the old password, the new password and its confirmation. If InputValidator accepts
 * them with bounds 8 and 16, it passes the old and new passwords to submitPasswordChange.
 */
package com.torrador.activity.nat.user.pwd;

import android.view.View;

import com.torrador.util.InputValidator;

class PwdLoginModifySubmitListener implements View.OnClickListener {
    final PwdLoginModifyActivity activity;

    PwdLoginModifySubmitListener(final PwdLoginModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        String newPassAgain = activity.newPassAgainEdit.getText().toString();
        String newPass = activity.newPassEdit.getText().toString();

        // While the toggle hides the confirmation row, the new password stands in as its own
        // confirmation, so the match part of the check cannot fail.
        String passAgain = (activity.passAgainLayout.getVisibility() == View.GONE) ? newPass : newPassAgain;
        if (InputValidator.isValidPasswordChange(activity, activity.oldPassEdit.getText().toString(), newPass,
                passAgain, 8, 16)) {
            activity.submitPasswordChange(activity.oldPassEdit.getText().toString(), activity.newPassEdit.getText().toString());
        }
    }
}
