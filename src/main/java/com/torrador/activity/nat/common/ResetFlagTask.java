/*
 * Timer task that clears MainActivity's static exitPressed flag when it runs, on the timer's
 * thread.
 */
package com.torrador.activity.nat.common;

import java.util.TimerTask;

class ResetFlagTask extends TimerTask {
    private final MainActivity activity;

    ResetFlagTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.exitPressed = false;
    }
}
