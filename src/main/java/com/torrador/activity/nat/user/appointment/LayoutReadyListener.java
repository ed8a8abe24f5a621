/*
 * Waits for the booking page's first layout pass, works out scrollThreshold, and only then
 * installs the activity as the scroll listener.
 */
package com.torrador.activity.nat.user.appointment;

import android.view.ViewTreeObserver;

/**
 * 产品预约页面 - 页面布局全部加载回调
 */
class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final ProductAppointmentActivity activity;

    LayoutReadyListener(ProductAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed at once so this runs a single time. The image height is known
        // only after layout; for example, a 600px image with a 60px status bar gives a threshold
        // of 540.
        activity.backgroundImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        activity.scrollThreshold = activity.backgroundImage.getHeight() - activity.statusBarHeight;
        activity.scrollView.setScrollViewListener(activity);
    }
}
