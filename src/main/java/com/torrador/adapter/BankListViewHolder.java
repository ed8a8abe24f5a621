/*
 * Holds the five text views, two image views and container layout of one bank list row, together
 * with the adapter that owns the row.
 */
package com.torrador.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class BankListViewHolder {

    TextView infoText;
    TextView detailText;
    TextView subtitleText;
    TextView extraText;
    TextView titleText;

    ImageView logo;
    ImageView icon;

    LinearLayout container;

    final BankListAdapter adapter;

    BankListViewHolder(BankListAdapter adapter) {
        this.adapter = adapter;
    }
}
