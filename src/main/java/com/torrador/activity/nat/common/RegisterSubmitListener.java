/*
 * Validates the password with the bounds 8 and 16 before calling register with the field's text.
 */
package com.torrador.activity.nat.common;

import android.view.View;

import com.torrador.util.InputValidator;

class RegisterSubmitListener implements View.OnClickListener {
    private final RegisterActivity activity;

    RegisterSubmitListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (InputValidator.checkPassword(activity, activity.passwordEditText.getText().toString(), 8, 16)) {
            // The confirmation check runs only while the confirm row is visible; the password
            // visibility toggles hide that row, and then the password alone is submitted.
            if (activity.confirmPasswordLayout.getVisibility() == View.VISIBLE) {
                if (InputValidator.checkPasswordConfirm(activity, activity.passwordEditText.getText().toString(), activity.confirmPasswordEditText.getText().toString(), 8, 16)) {
                    activity.register(activity.passwordEditText.getText().toString());
                }
            } else {
                activity.register(activity.passwordEditText.getText().toString());
            }
        }
    }
}
