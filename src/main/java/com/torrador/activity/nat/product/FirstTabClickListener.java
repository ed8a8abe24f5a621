/*
 * Selects the first info tab. Only the first of the four updateTabs flags is true, and the pager
 * moves to page 0, the index that matches that flag.
 */
package com.torrador.activity.nat.product;

import android.view.View;

class FirstTabClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    FirstTabClickListener(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override
    public void onClick(View view) {
        activity.updateTabs(true, false, false, false);
        activity.infoPager.setCurrentItem(0, false);
    }
}
