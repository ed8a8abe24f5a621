/*
 * Styles the first tab as selected and jumps the pager straight to page 0, the minutes chart,
 * without animating.
 */
package com.torrador.fragment.product;

import android.view.View;

class MinutesTabClickListener implements View.OnClickListener {

    final ProductTradFragment fragment;

    MinutesTabClickListener(ProductTradFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.selectTab(true, false, false);
        fragment.chartPager.setCurrentItem(0, false);
    }
}
