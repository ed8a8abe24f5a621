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
        // The scroll view reports only scrolls that reach its bottom. More news loads while the news
        // page (index 2) shows.
        if (activity.infoPager.getCurrentItem() == 2) {
            activity.newsFragment.loadMore();
        }
    }
}
