package com.torrador.activity.nat.product;

import android.view.View;

class ThrottledClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    ThrottledClickListener(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    // Reloads the detail only when more than ten seconds have passed since the last reload.
    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // Example: last stamp 5000 ms and now 14000 ms gives 9000, so nothing is reloaded and the
        // stored time stays unchanged.
        if (currentTime - activity.lastUpdateTime > 10000L) {
            activity.lastUpdateTime = currentTime;
            activity.reloadProductDetail();
        }
    }
}
