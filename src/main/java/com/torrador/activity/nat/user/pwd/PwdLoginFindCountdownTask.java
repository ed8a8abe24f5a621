/*
 * Runs once per second on the activity's handler and ticks the shared countdown field down. It
 * shows the remaining seconds on the code button and re-enables the button when time runs out.
 */
package com.torrador.activity.nat.user.pwd;

import com.quarter365.R;

class PwdLoginFindCountdownTask implements Runnable {
    final PwdLoginFindActivity activity;

    PwdLoginFindCountdownTask(final PwdLoginFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The countdown is decremented before the check, so a 60-second start first shows "59s".
        // At zero it is reset to 60 for the next request.
        activity.countdown--;
        if (activity.countdown > 0) {
            activity.codeButton.setText(activity.countdown + "s");
            activity.handler.postDelayed(this, 1000);
        } else {
            activity.codeButton.setText(activity.getResources().getString(
                    R.string.register_get_code));
            activity.setCodeButtonEnabled(true);
            activity.countdown = 60;
        }
    }
}
