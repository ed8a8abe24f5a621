/*
 * Main-thread side of the splash image preload, receiving the messages ImagePreloadTask posts.
 * Code 1 draws adImageUrl with Glide into the ImageView carried in obj, restarts the countdown
 * from arg1 if a timer was running, shows the skip view and preloads more images.
 */
package com.torrador.activity.nat.common;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 图片加载回调
 */
class ImageLoadHandler extends Handler {
    final StartActivity activity;

    ImageLoadHandler(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // obj and arg1 are read before the switch; code 2 messages carry no obj, and casting null
        // succeeds.
        ImageView imageView = (ImageView) message.obj;
        int position = message.arg1;
        switch (message.what) {
            case 1:
                // Nothing is loaded or shown once the activity is finishing.
                if (!this.activity.isFinishing()) {
                    // DiskCacheStrategy.ALL lets this load reuse the file that the preload task
                    // already put in Glide's disk cache.
                    Glide.with(this.activity).load(this.activity.adImageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
                    if (this.activity.countDownTimer != null) {
                        this.activity.countDownTimer.cancel();
                        this.activity.countDownTimer = null;
                        StartActivity.startCountdown(this.activity, position);
                    }
                    this.activity.skipView.setVisibility(View.VISIBLE);
                    this.activity.preloadImages();
                    return;
                }
                return;
            // Code 2, posted when no file was obtained, and every other code are ignored.
            default:
                return;
        }
    }
}
