/*
 * Pairs the title text and toggle button of one message setting row with the adapter that owns the
 * row.
 */
package com.torrador.adapter;

import android.widget.TextView;
import android.widget.ToggleButton;

class MessageSettingViewHolder {

    TextView titleText;
    ToggleButton toggle;

    final MessageSettingAdapter adapter;

    MessageSettingViewHolder(MessageSettingAdapter adapter) {
        this.adapter = adapter;
    }
}
