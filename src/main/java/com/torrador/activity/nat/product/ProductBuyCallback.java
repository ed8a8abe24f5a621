/*
 * Opens the order dialog as a BUY_TYPE order with the quantity, price and total picked in the buy
 * dialog. It passes the buy dialog along and leaves the assignment-dialog slot null.
 */
package com.torrador.activity.nat.product;

import com.torrador.callback.TripleCallback;
import com.torrador.widget.dialog.ProductBuyDialog;

class ProductBuyCallback implements TripleCallback<Integer, Double, Double> {
    final ProductDetailActivity activity;
    final ProductBuyDialog buyDialog;

    ProductBuyCallback(ProductDetailActivity productDetailActivity, ProductBuyDialog productBuyDialog) {
        this.activity = productDetailActivity;
        this.buyDialog = productBuyDialog;
    }

    @Override
    public void onTriple(Integer quantity, Double price, Double total) {
        // Concatenation turns the total into text, so a Double of 50.0 arrives as "50.0".
        activity.showOrderDialog(quantity, price, ProductDetailActivity.BUY_TYPE, "" + total, buyDialog, null);
    }
}
