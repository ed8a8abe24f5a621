/*
 * Holds the price, name and count text views of one product deal row, with its adapter.
 */
package com.torrador.adapter;

import android.widget.TextView;

class ProductDealViewHolder {

    TextView priceText;
    TextView nameText;
    TextView countText;

    final ProductDealAdapter adapter;

    ProductDealViewHolder(ProductDealAdapter adapter) {
        this.adapter = adapter;
    }
}
