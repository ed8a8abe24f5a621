/*
 * Groups the text and image views of one appointment list row with the adapter that owns it, so a
 * row keeps them in one object.
 */
package com.torrador.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class AppointmentListViewHolder {

    TextView titleText;
    TextView priceText;
    TextView timeText;
    TextView statusText;
    TextView countText;
    ImageView avatar;

    final AppointmentListAdapter adapter;

    AppointmentListViewHolder(AppointmentListAdapter adapter) {
        this.adapter = adapter;
    }
}
