/*
 * Switches the chart fragment to the minutes speed page, pager item 0, and restyles the tabs to
 * mark it.
 */
package com.torrador.fragment.product;

import android.view.View;

class SpeedTabClickListener implements View.OnClickListener {
    final ChartMinutesFragment fragment;

    SpeedTabClickListener(ChartMinutesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.updateTabColors(true, false);
        // false switches pages without the scroll animation.
        fragment.viewPager.setCurrentItem(0, false);
    }
}
