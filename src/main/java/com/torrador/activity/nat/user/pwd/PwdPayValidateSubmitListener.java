/*
 * Validates the verification form and then calls verifyIdentity. Whether the name and ID number
 * are required depends on whether the info layout is visible.
 */
package com.torrador.activity.nat.user.pwd;

import android.view.View;

import com.torrador.util.InputValidator;

class PwdPayValidateSubmitListener implements View.OnClickListener {
    final PwdPayValidateActivity activity;

    PwdPayValidateSubmitListener(final PwdPayValidateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        String name = activity.nameEdit.getText().toString();
        String id = activity.idEdit.getText().toString();
        String code = activity.codeEdit.getText().toString();
        String phone = activity.phoneEdit.getText().toString();

        // The layout is hidden when no real name is stored, so the full checks run only while it
        // shows. The name check passes the bounds 1 and 5 to InputValidator.
        if (activity.infoLayout.getVisibility() == View.VISIBLE) {

            if (InputValidator.isValidName(activity, name, 1, 5) &&
                    InputValidator.isValidIdCard(activity, id) &&
                    InputValidator.isValidPhone(activity, phone) &&
                    InputValidator.isValidSmsCode(activity, code)) {
                activity.verifyIdentity(name, id, phone, code);
            }
        } else {

            if (InputValidator.isValidPhone(activity, phone) &&
                    InputValidator.isValidSmsCode(activity, code)) {
                // Passing nulls for name and id keeps those keys out of the JSON that the activity
                // builds.
                activity.verifyIdentity(null, null, phone, code);
            }
        }
    }
}
