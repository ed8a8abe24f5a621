/*
 * Keeps the main screen's tabs in step with its pager: each scroll callback selects the bottom bar
 * tab for the current position, and a completed page selection updates the activity's tab only
 * while mainIndex is 1.
 */
package com.torrador.activity.nat.common;

import android.support.v4.view.ViewPager;

class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    private final MainActivity activity;

    MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        activity.bottomBar.selectTab(position);
    }

    @Override
    public void onPageSelected(int position) {
        if (activity.mainIndex == 1) {
            activity.selectTab(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
