/*
 * Page change listener for the guide ViewPager that copies each scroll state change into the
 * activity's currentIndex. Scroll offsets and page selections are ignored.
 */
package com.torrador.activity.nat.common;

import android.support.v4.view.ViewPager;

/**
 * 向导页监听
 */
class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final GuidePageActivity activity;

    GuidePageChangeListener(GuidePageActivity guideActivity) {
        this.activity = guideActivity;
    }

    public void onPageScrolled(int i, float f, int i2) {
    }

    public void onPageSelected(int i) {
    }

    public void onPageScrollStateChanged(int i) {
        // The argument is the ViewPager scroll state, and it is stored unchanged.
        this.activity.currentIndex = i;
    }
}
