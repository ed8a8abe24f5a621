/*
 * Ticks the pay-password verification countdown once a second on the activity's handler. It labels
 * the send button with the seconds left and makes the button clickable again at zero.
 */
package com.torrador.activity.nat.user.pwd;

import com.quarter365.R;

class PwdPayCountdownTask implements Runnable {
    final PwdPayValidateActivity activity;

    PwdPayCountdownTask(final PwdPayValidateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Starting from 60, the first tick shows 59. At zero the count is reset to 60 for the next
        // send.
        activity.countdown--;
        if (activity.countdown > 0) {
            activity.sendCodeButton.setText("重新发送(" + activity.countdown + ")");
            activity.handler.postDelayed(this, 1000);
        } else {
            activity.sendCodeButton.setText(activity.getResources().getString(
                    R.string.register_get_code));
            activity.sendCodeButton.setClickable(true);
            activity.countdown = 60;
        }
    }
}
