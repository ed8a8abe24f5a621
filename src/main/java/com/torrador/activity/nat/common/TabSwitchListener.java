/*
 * Switches the main pager to the chosen bottom tab's index without smooth scrolling, since the
 * second argument is false.
 */
package com.torrador.activity.nat.common;

import com.torrador.fragment.OnTabSelectListener;

class TabSwitchListener implements OnTabSelectListener {
    private final MainActivity activity;

    TabSwitchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int index) {
        activity.viewPager.setCurrentItem(index, false);
    }
}
