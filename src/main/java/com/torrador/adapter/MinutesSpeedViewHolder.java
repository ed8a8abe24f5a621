/*
 * Holds the detail, unit, value and label text views of one minutes-speed row, plus its owning
 * adapter.
 */
package com.torrador.adapter;

import android.widget.TextView;

class MinutesSpeedViewHolder {

    TextView detailText;
    TextView unitText;
    TextView valueText;
    TextView labelText;

    final MinutesSpeedAdapter adapter;

    MinutesSpeedViewHolder(MinutesSpeedAdapter adapter) {
        this.adapter = adapter;
    }
}
