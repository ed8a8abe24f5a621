/*
 * Reads the phone number from the field at click time and passes it to the first registration
 * activity's submitPhone.
 */
package com.torrador.activity.nat.common;

import android.view.View;

class SendCodeClickListener implements View.OnClickListener {
    private final RegistFirstActivity activity;

    SendCodeClickListener(RegistFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String phoneValue = activity.phoneEdit.getText().toString();
        activity.submitPhone(phoneValue);
    }
}
