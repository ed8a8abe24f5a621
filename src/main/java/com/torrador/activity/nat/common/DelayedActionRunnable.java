/*
 * Runnable that calls execute on the registration activity's lifecycleHelper when run, so that
 * call can be posted or delayed.
 */
package com.torrador.activity.nat.common;

class DelayedActionRunnable implements Runnable {
    private final RegistFirstActivity activity;

    DelayedActionRunnable(RegistFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.lifecycleHelper.execute();
    }
}
