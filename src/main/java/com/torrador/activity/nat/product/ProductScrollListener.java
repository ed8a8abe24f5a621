package com.torrador.activity.nat.product;

import android.widget.ScrollView;

import com.torrador.widget.scrollview.ScrollBottomListener;

class ProductScrollListener implements ScrollBottomListener {
    final ProductDetailActivity activity;

    ProductScrollListener(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override
    public void onScrollChanged(ScrollView scrollView, int scrollX, int scrollY, int oldX, int oldY) {
        // No bottom check happens here, so loadMore runs on every scroll change while page index 1
        // shows.
        if (activity.infoPager.getCurrentItem() == 1) {
            activity.newsFragment.loadMore();
        }
    }
}
