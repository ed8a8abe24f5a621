/*
 * Reacts to the verify screen's HandContentView. On success it clears the line, sets
 * HandPwdManager's verify-pending flag to false, returns RESULT_OK and finishes. On failure it
 * shows the remaining tries with a shake, or logs out when none remain. Patterns that are too
 * short get a hint and an immediate clear.
 */
package com.torrador.activity.nat.user.hand;

import android.app.Activity;
import android.text.Html;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.quarter365.R;
import com.torrador.util.HandPwdManager;
import com.torrador.widget.hand.HandDrawline.GestureCallBack;

/**
 * 验证手势密码响应事件处理
 *
 */
class PatternVerifyCallback implements GestureCallBack {

    final HandPwdVerifyActivity activity;

    PatternVerifyCallback(HandPwdVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void checkedSuccess() {
        activity.contentView.clearDrawlineState(0L);
        HandPwdManager.getInstance().setVerifyPending(false);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void checkedFail() {
        // The 500 ms delay keeps the wrong pattern visible briefly before it is cleared.
        activity.contentView.clearDrawlineState(500L);
        // The shown number is the count before the decrement, so the hint reads 3, then 2, then 1.
        if (activity.remainingTries > 0) {
            activity.tipText.setText("密码错误,还可输入" + activity.remainingTries + "次");
            Animation shakeAnim = AnimationUtils.loadAnimation(activity, R.anim.shake);
            activity.tipText.startAnimation(shakeAnim);
            activity.remainingTries--;
        } else {
            activity.logoutToLogin();
        }
    }

    @Override
    public void onGestureCodeInput(String inputCode) {
        if (!activity.isValidGesture(inputCode)) {
            activity.tipText.setText(Html.fromHtml("<font color='#c70c1e'>至少链接4个点, 请重新绘制</font>"));
            activity.contentView.clearDrawlineState(0L);
        } 
    }

}
