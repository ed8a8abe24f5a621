/*
 * Runnable that drives the once-per-second countdown on the send-code button, sharing
 * countdownSeconds, sendCodeText and handler with UserMobileModifyActivity.
 */
package com.torrador.activity.nat.user;

import com.quarter365.R;

class CountdownTask implements Runnable {

    CountdownTask(UserMobileModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Decrements before testing: from 60, runs show 59s down to 1s, and the 60th run restores
        // the label.
        activity.countdownSeconds--;

        if (activity.countdownSeconds > 0) {

            activity.sendCodeText.setText(activity.countdownSeconds + "s");
            activity.handler.postDelayed(this, 1000);

        } else {

            activity.sendCodeText.setText(activity.getResources().getString(R.string.register_get_code));
            activity.setSendCodeEnabled(true);
            // Resetting to 60 lets the next send start a full countdown.
            activity.countdownSeconds = 60;
        }
    }

    final UserMobileModifyActivity activity;

}  // CountdownTask
