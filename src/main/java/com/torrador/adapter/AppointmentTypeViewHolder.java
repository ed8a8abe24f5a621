/*
 * Keeps the type, name and description text views of one appointment type row alongside its owning
 * adapter.
 */
package com.torrador.adapter;

import android.widget.TextView;

class  AppointmentTypeViewHolder {

    TextView typeText;
    TextView nameText;
    TextView descText;

    final AppointmentTypeAdapter adapter;

    AppointmentTypeViewHolder(AppointmentTypeAdapter adapter) {
        this.adapter = adapter;
    }
}
