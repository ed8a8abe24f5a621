/*
 * Pairs the title text and icon image of one share channel cell with the adapter that owns the
 * cell.
 */
package com.torrador.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ShareDialogViewHolder {

    TextView titleText;
    ImageView icon;

    final ShareDialogAdapter adapter;

    ShareDialogViewHolder(ShareDialogAdapter adapter) {
        this.adapter = adapter;
    }
}
