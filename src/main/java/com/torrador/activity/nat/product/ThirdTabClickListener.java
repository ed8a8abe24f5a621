/*
 * Selects the third info tab. The third updateTabs flag is set and the pager moves to page 2, the
 * news page.
 */
package com.torrador.activity.nat.product;

import android.view.View;

class ThirdTabClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    ThirdTabClickListener(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override
    public void onClick(View view) {
        activity.updateTabs(false, false, true, false);
        activity.infoPager.setCurrentItem(2, false);
    }
}
