/*
 * Click listener bound to an AdvertisementActivity, which it receives in its constructor and keeps
 * in a final field.
 */
package com.torrador.activity.nat.common;

import android.view.View;

/**
 * Advertisement广告点击事件
 */
class AdClickListener implements View.OnClickListener {
    final AdvertisementActivity activity;

    AdClickListener(AdvertisementActivity advertisementActivity) {
        this.activity = advertisementActivity;
    }

    public void onClick(View view) {
    }
}
