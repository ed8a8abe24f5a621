/*
 * Reads the activity's productId when it runs, not when it is built, and passes it with true to
 * loadProductDetail.
 */
package com.torrador.activity.nat.product;

/**
 * The first detail request, run once the pager has laid out its fragments.
 */
class FirstLoadTask implements Runnable {
    final ProductDetailActivity activity;

    FirstLoadTask(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override
    public void run() {
        activity.loadProductDetail(activity.productId, true);
    }
}
