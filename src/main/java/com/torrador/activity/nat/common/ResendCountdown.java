/*
 * One-second countdown for the resend button on the phone confirmation screen, rescheduling itself
 * on the activity's handler.
 */
package com.torrador.activity.nat.common;

class ResendCountdown implements Runnable {
    private final LoginPhoneConfirmActivity activity;

    ResendCountdown(LoginPhoneConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The value is decremented before the check: a run that starts at 1 reaches 0, restores
        // the send label, makes the button clickable and resets the count to 60.
        activity.countdownSeconds--;
        if (activity.countdownSeconds > 0) {
            activity.codeButton.setText("重新发送(" + activity.countdownSeconds + ")");
            activity.handler.postDelayed(this, 1000);
        } else {
            activity.codeButton.setText("发送验证码");
            activity.codeButton.setClickable(true);
            activity.countdownSeconds = 60;
        }
    }
}
