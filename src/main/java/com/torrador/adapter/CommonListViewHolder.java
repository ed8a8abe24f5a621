/*
 * Holds the title, price, subtitle and count text views plus the image of one common list row,
 * with its adapter.
 */
package com.torrador.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class CommonListViewHolder {

    TextView titleText;
    TextView priceText;
    TextView subtitleText;
    TextView countText;
    ImageView image;

    final CommonListAdapter adapter;

    CommonListViewHolder(CommonListAdapter adapter) {
        this.adapter = adapter;
    }
}
