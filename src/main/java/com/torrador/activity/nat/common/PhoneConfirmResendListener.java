/*
 * Resend handler for the confirm screen. It takes the same path PhoneConfirmSmsCallback takes for
 * error code 217 and needs no input checks first.
 */
package com.torrador.activity.nat.common;

import android.view.View;

class PhoneConfirmResendListener implements View.OnClickListener {
    final LoginPhoneConfirmActivity activity;

    PhoneConfirmResendListener(LoginPhoneConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // On click, calls requestGraphId on the activity.
        this.activity.requestGraphId();
    }
}
