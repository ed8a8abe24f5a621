/*
 * Skip button handler for the advertisement screen: opens MainActivity and finishes the
 * advertisement activity, so pressing back does not return to the ad.
 */
package com.torrador.activity.nat.common;

import android.content.Intent;
import android.view.View;

/**
 * Advertisement广告跳转事件
 */
class AdSkipListener implements View.OnClickListener {
    final AdvertisementActivity activity;

    AdSkipListener(AdvertisementActivity advertisementActivity) {
        this.activity = advertisementActivity;
    }

    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        this.activity.finish();
    }
}
