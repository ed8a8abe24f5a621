/*
 * Splash countdown for StartActivity. When it ends after a version response has set pendingJump,
 * handleVersionResult runs with welcomeVersion and any exception is printed. Otherwise startMain
 * opens the default page, and if the gesture switch is on, HandPwdVerifyActivity opens on top.
 */
package com.torrador.activity.nat.common;

import android.content.Intent;
import android.os.CountDownTimer;

import com.torrador.activity.nat.user.hand.HandPwdVerifyActivity;
import com.torrador.util.PreferenceUtil;

/**
 * 启动页倒计时，结束后跳转
 */
class SplashCountDownTimer extends CountDownTimer {
    final StartActivity activity;

    SplashCountDownTimer(StartActivity startActivity, long j, long j2) {
        super(j, j2);
        this.activity = startActivity;
    }

    public void onTick(long j) {
    }

    public void onFinish() {
        if (this.activity.pendingJump) {
            PreferenceUtil.get(this.activity, "hrinsurance_common", "app_guide", 0);
            try {
                this.activity.handleVersionResult(this.activity.welcomeVersion);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        this.activity.startMain(0, this.activity.intentValue, this.activity.pageCode, this.activity.jumpBusinessData);
        // The verification screen is started after startMain, so it sits above that page; a
        // missing hand_switch counts as off.
        if (PreferenceUtil.get(this.activity, "hrinsurance_user", "hand_switch", false)) {
            this.activity.startActivity(new Intent(this.activity, HandPwdVerifyActivity.class));
        }
    }
}
