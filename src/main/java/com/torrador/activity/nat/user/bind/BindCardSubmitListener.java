/*
 * Get-code click on the bind form: once the phone passes validation, it sends the SMS request,
 * adding the image code when that area is visible.
 */
package com.torrador.activity.nat.user.bind;

import android.view.View;

import com.torrador.util.InputValidator;

class BindCardSubmitListener implements View.OnClickListener {
    final BindCardActivity activity;

    BindCardSubmitListener(BindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        String phone = this.activity.phoneInput.getText().toString();
        if (InputValidator.validatePhone(this.activity, phone)) {
            // When the image code area is visible, no countdown starts and the button stays
            // unlocked; the SMS is sent only after the image code passes validation.
            if (this.activity.imageCodeLayout.getVisibility() == View.VISIBLE) {
                String imageCode = this.activity.imageCodeInput.getText().toString();
                if (InputValidator.validateImageCode(this.activity, imageCode)) {
                    this.activity.sendSmsCode(phone, imageCode);
                }
            } else {
                // start the resend countdown and lock the button while the code is requested
                this.activity.handler.postDelayed(this.activity.countdownRunnable, 1000);
                this.activity.setVerifyButtonState(false);
                this.activity.sendSmsCode(phone, null);
            }
        }
    }
}
