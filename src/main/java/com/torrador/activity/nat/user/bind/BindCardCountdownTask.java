/*
 * Ticks the SMS resend countdown on BindCardActivity and reschedules itself through the activity's
 * handler every second until the count reaches zero.
 */
package com.torrador.activity.nat.user.bind;

import com.quarter365.R;

class BindCardCountdownTask implements Runnable {
    final BindCardActivity activity;

    BindCardCountdownTask(BindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The count drops before it is shown, so from 60 the button shows "59s"; the tick that
        // reaches 0 restores the label, unlocks the button and resets to 60.
        this.activity.countdownSeconds -= 1;
        if (this.activity.countdownSeconds > 0) {
            this.activity.getCodeButton.setText(this.activity.countdownSeconds + "s");
            this.activity.handler.postDelayed(this, 1000);
        } else {
            this.activity.getCodeButton.setText(this.activity.getResources().getString(R.string.register_get_code));
            this.activity.setVerifyButtonState(true);
            this.activity.countdownSeconds = 60;
        }
    }
}
