/*
 * Pairs the text and image views of one grid cell with the grid adapter that owns the cell.
 */
package com.torrador.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class CommonGridViewHolder {

    TextView text;
    ImageView image;

    final CommonGridAdapter adapter;

    CommonGridViewHolder(CommonGridAdapter adapter) {
        this.adapter = adapter;
    }
}
