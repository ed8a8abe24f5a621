/*
 * Styles the third tab as selected and jumps the pager to page 2, the KNumberFragment, without
 * animating.
 */
package com.torrador.fragment.product;

import android.view.View;

class KNumberTabClickListener implements View.OnClickListener {

    final ProductTradFragment fragment;

    KNumberTabClickListener(ProductTradFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.selectTab(false, false, true);
        fragment.chartPager.setCurrentItem(2, false);
    }
}
