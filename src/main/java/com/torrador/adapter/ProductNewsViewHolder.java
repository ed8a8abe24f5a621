/*
 * Holds the subtitle and title text views of one product news row, with its adapter.
 */
package com.torrador.adapter;

import android.widget.TextView;

class ProductNewsViewHolder {

    TextView subtitleText;
    TextView titleText;

    final ProductNewsAdapter adapter;

    ProductNewsViewHolder(ProductNewsAdapter adapter) {
        this.adapter = adapter;
    }
}
