/*
 * Runnable that reschedules itself on the activity's handler every second while seconds remain,
 * showing the count on the code button. When the count reaches zero it restores the label, makes
 * the button clickable and resets the count to 60.
 */
package com.torrador.activity.nat.user.bind;

/**
 * 刷新倒计时文字
 */
class CountdownTask implements Runnable {

    final BindXingyeCardActivity activity;

    CountdownTask(BindXingyeCardActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // The decrement comes before the check. Starting from 60, the first run shows 59, and the
        // run that reaches 0 re-enables the button.
        activity.countdownSeconds--;
        if (activity.countdownSeconds > 0) {
            activity.getCodeButton.setText("重新发送(" + activity.countdownSeconds + ")");
            activity.handler.postDelayed(this, 1000);
        } else {
            activity.getCodeButton.setText("获取验证码");
            activity.getCodeButton.setClickable(true);
            activity.countdownSeconds = 60;
        }
    }
}
