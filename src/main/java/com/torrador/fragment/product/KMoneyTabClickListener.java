/*
 * Styles the second tab as selected and jumps the pager to page 1, the K-money chart, without
 * animating.
 */
package com.torrador.fragment.product;

import android.view.View;

class KMoneyTabClickListener implements View.OnClickListener {

    final ProductTradFragment fragment;

    KMoneyTabClickListener(ProductTradFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.selectTab(false, true, false);
        fragment.chartPager.setCurrentItem(1, false);
    }
}
