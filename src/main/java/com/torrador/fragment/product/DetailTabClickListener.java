/*
 * Switches the chart fragment to the deal detail page, pager item 1, and restyles the tabs to mark
 * it.
 */
package com.torrador.fragment.product;

import android.view.View;

class DetailTabClickListener implements View.OnClickListener {
    final ChartMinutesFragment fragment;

    DetailTabClickListener(ChartMinutesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.updateTabColors(false, true);
        // false switches pages without the scroll animation.
        fragment.viewPager.setCurrentItem(1, false);
    }
}
