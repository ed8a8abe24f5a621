/*
 * Receives each drawn pattern on the edit screen and runs a two-draw confirmation. The first valid
 * draw is kept in firstGesture and shown in the indicator. A matching second draw is saved as
 * "hand_code", with "hand_switch" set to true, and the screen closes. A different second draw
 * shakes the hint and clears the line after 500 ms. Too-short draws are rejected without advancing
 * the step. checkedSuccess and checkedFail are empty; only onGestureCodeInput acts here.
 */
package com.torrador.activity.nat.user.hand;

import android.text.Html;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.quarter365.R;
import com.torrador.util.PreferenceUtil;
import com.torrador.widget.hand.HandDrawline.GestureCallBack;

/**
 * 设置手势密码响应事件处理
 *
 */
class PatternSetCallback implements GestureCallBack {

    final HandPwdEditActivity activity;

    PatternSetCallback(HandPwdEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void checkedSuccess() {
    }

    @Override
    public void checkedFail() {
    }

    @Override
    public void onGestureCodeInput(String inputCode) {
        // On this branch firstInput is left unchanged, because it is set to false only after a
        // valid draw.
        if (!activity.isValidGesture(inputCode)) {
            activity.hintText.setText(Html.fromHtml("<font color='#c70c1e'>最少链接4个点, 请重新输入</font>"));
            // A delay of 0 clears the line at once, whereas a mismatch keeps it on screen for 500
            // ms.
            activity.contentView.clearDrawlineState(0L);
        } else {
            // 第一次输入密码
            if (activity.firstInput) {
                // 将第一次输入的手势暂时保存下来
                activity.firstGesture = inputCode;
                // 显示点
                activity.showGesturePath(inputCode);
                // 清除界面轨迹
                activity.contentView.clearDrawlineState(0L);
                // 提示重新输入
                activity.hintText.setText(activity.getString(R.string.hand_pwd_reset));
            } else {
                // 保存第一次的数据与这次输入的数据进行比较
                if (inputCode.equals(activity.firstGesture)) {
                    // Reached only on the second or a later valid draw. firstGesture is assigned
                    // only while firstInput is true, so after a mismatch every retry is compared
                    // with the same first pattern.
                    Toast.makeText(activity,"设置成功",Toast.LENGTH_SHORT).show();
                    // 清除界面轨迹
                    activity.contentView.clearDrawlineState(0L);
                    // Both keys are written before finish. HandPwdVerifyActivity reads
                    // "hand_code", and HandPwdManageActvitiy's onResume reads "hand_switch" to
                    // show the modify row.
                    PreferenceUtil.putString(activity, "hrinsurance_user", "hand_code", inputCode);
                    PreferenceUtil.putBoolean(activity, "hrinsurance_user", "hand_switch", true);
                    activity.finish();
                } else {
                    // 与上一次绘制不一致，显示红色
                    activity.hintText.setText(Html.fromHtml("<font color='#c70c1e'>与上一次绘制不一致，请重新绘制</font>"));
                    // 左右移动动画
                    Animation shakeAnim = AnimationUtils.loadAnimation(activity, R.anim.shake);
                    // 启动动画
                    activity.hintText.startAnimation(shakeAnim);
                    // 保持绘制的线，0.5秒后清除
                    activity.contentView.clearDrawlineState(500L);
                }
            }
            // 改变提示第一次输入
            activity.firstInput = false;
        }
    }
}
