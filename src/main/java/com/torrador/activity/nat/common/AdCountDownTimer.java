/*
 * Countdown for the advertisement screen: ticks are ignored, and when the time runs out it opens
 * MainActivity and finishes the advertisement activity.
 */
package com.torrador.activity.nat.common;

import android.content.Intent;
import android.os.CountDownTimer;

/**
 * Advertisement广告倒计时
 */
class AdCountDownTimer extends CountDownTimer {
    final AdvertisementActivity activity;

    /**
     * j is the total duration and j2 the tick interval, both in milliseconds, as CountDownTimer
     * expects.
     */
    AdCountDownTimer(AdvertisementActivity advertisementActivity, long j, long j2) {
        super(j, j2);
        this.activity = advertisementActivity;
    }

    public void onTick(long j) {
    }

    public void onFinish() {
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        this.activity.finish();
    }
}
