/*
 * Image-loading listener for the advertisement screen in which only a completed load acts. It
 * shows the skip button and the ad image with the loaded bitmap, restarts the countdown if one was
 * running, and then asks the activity to preload further images.
 */
package com.torrador.activity.nat.common;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.torrador.util.LogUtil;

/**
 * Advertisement广告加载监听
 */
class AdImageLoadListener implements ImageLoadingListener {
    final AdvertisementActivity activity;

    AdImageLoadListener(AdvertisementActivity advertisementActivity) {
        this.activity = advertisementActivity;
    }

    public void onLoadingStarted(String str, View view) {
    }

    public void onLoadingFailed(String str, View view, FailReason failReason) {
    }

    public void onLoadingComplete(String str, View view, Bitmap bitmap) {
        LogUtil.debug(this, "imageLode complete!!");
        this.activity.skipButton.setVisibility(View.VISIBLE);
        this.activity.adImage.setVisibility(View.VISIBLE);
        this.activity.adImage.setImageBitmap(bitmap);
        // The countdown restarts only when a timer already exists, so the display time counts from
        // the moment the image appears. The field is nulled before startCountDown is called.
        if (this.activity.countDownTimer != null) {
            this.activity.countDownTimer.cancel();
            this.activity.countDownTimer = null;
            this.activity.startCountDown();
        }
        this.activity.preloadImages();
    }

    public void onLoadingCancelled(String str, View view) {
    }
}
