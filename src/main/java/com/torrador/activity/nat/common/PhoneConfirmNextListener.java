/*
 * Requests an SMS code for the entered phone number on the confirm screen. When the image-code row
 * is visible (0 is View.VISIBLE), the image code must pass validation and is sent along. Otherwise
 * null goes in its place. The phone number itself is not validated here.
 */
package com.torrador.activity.nat.common;

import android.view.View;

import com.torrador.util.InputValidator;

class PhoneConfirmNextListener implements View.OnClickListener {
    final LoginPhoneConfirmActivity activity;

    PhoneConfirmNextListener(LoginPhoneConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.imageCodeLayout.getVisibility() == 0) {
            String imageCode = this.activity.imageCodeEdit.getText().toString();
            if (InputValidator.checkImageCode(this.activity, imageCode)) {
                this.activity.requestSmsCode(this.activity.phoneEdit.getText().toString(), imageCode);
            }
        } else {
            this.activity.requestSmsCode(this.activity.phoneEdit.getText().toString(), null);
        }

    }
}
