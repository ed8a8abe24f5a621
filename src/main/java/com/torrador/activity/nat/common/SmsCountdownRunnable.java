/*
 * Drives the SMS code button countdown on the first registration screen, reposting itself every
 * 1000 ms on the activity's handler.
 */
package com.torrador.activity.nat.common;

import com.quarter365.R;

class SmsCountdownRunnable implements Runnable {
    private final RegistFirstActivity activity;

    SmsCountdownRunnable(RegistFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Starting from 60, the label shows 59s down to 1s; the run that reaches 0 restores the
        // label, re-enables the button and resets the count to 60.
        activity.countdownSeconds--;
        if (activity.countdownSeconds > 0) {
            activity.codeButton.setText(activity.countdownSeconds + "s");
            activity.handler.postDelayed(this, 1000);
        } else {
            activity.codeButton.setText(activity.getResources().getString(R.string.register_get_code));
            activity.setCodeButtonEnabled(true);
            activity.countdownSeconds = 60;
        }
    }
}
