/*
 * Slides the tab bar image of UserBankActivity when the ViewPager selects a page, animating
 * horizontally over 300 ms. It then records the selected page in the activity's currentPage.
 */
package com.torrador.activity.nat.user.bind;

import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 切换tab切换
 */
class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    final UserBankActivity activity;

    int tabOffset;

    TabPageChangeListener(UserBankActivity activity) {
        this.activity = activity;
        // The x position of the second tab is the bar width plus the bar offset on both sides. For
        // example, offset 20 and width 100 give 140.
        tabOffset = activity.barOffset * 2 + activity.barWidth;
    }

    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    public void onPageSelected(int arg0) {
        Animation animation = null;
        switch (arg0) {
            case 0:
                if (activity.currentPage == 1) {
                    animation = new TranslateAnimation(tabOffset, 0, 0, 0);
                } else if (activity.currentPage == 2) {
                }
                break;
            case 1:
                if (activity.currentPage == 0) {
                    // Moving from page 0 to page 1 starts the slide at barOffset, while the move
                    // back to page 0 ends at 0.
                    animation = new TranslateAnimation(activity.barOffset, tabOffset, 0, 0);
                } else if (activity.currentPage == 2) {
                }
                break;
            default:
                break;
        }
        // Recorded before the animation runs, so the next selection is compared against this page.
        activity.currentPage = arg0;
        // Keeps the bar at the end position after the slide instead of snapping back.
        animation.setFillAfter(true);
        animation.setDuration(300);
        activity.barImage.startAnimation(animation);
    }

    public void onPageScrollStateChanged(int arg0) {
    }
}
