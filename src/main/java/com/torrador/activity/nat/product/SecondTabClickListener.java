/*
 * Selects the second info tab by setting only the second updateTabs flag and moving the pager to
 * index 1, keeping flag position and page index aligned.
 */
package com.torrador.activity.nat.product;

import android.view.View;

/**
 * Page 1 is the trading page.
 */
class SecondTabClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    SecondTabClickListener(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override
    public void onClick(View view) {
        activity.updateTabs(false, true, false, false);
        activity.infoPager.setCurrentItem(1, false);
    }
}
