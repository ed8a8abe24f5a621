/*
 * Selects the fourth info tab. The last updateTabs flag is set and the pager moves to page 3, so
 * flag order and page index stay in step.
 */
package com.torrador.activity.nat.product;

import android.view.View;

class FourthTabClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    FourthTabClickListener(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override
    public void onClick(View view) {
        activity.updateTabs(false, false, false, true);
        activity.infoPager.setCurrentItem(3, false);
    }
}
