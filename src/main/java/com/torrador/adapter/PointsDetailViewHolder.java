/*
 * Holds the type, title, time, points and balance text views of one points detail row, with its
 * adapter.
 */
package com.torrador.adapter;

import android.widget.TextView;

class PointsDetailViewHolder {

    TextView typeText;
    TextView titleText;
    TextView timeText;
    TextView pointsText;
    TextView balanceText;

    final PointsDetailAdapter adapter;

    PointsDetailViewHolder(PointsDetailAdapter adapter) {
        this.adapter = adapter;
    }
}
