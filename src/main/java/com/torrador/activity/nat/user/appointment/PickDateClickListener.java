/*
 * Click listener that calls loadCities on the booking page; it holds no state of its own.
 */
package com.torrador.activity.nat.user.appointment;

import android.view.View;

class PickDateClickListener implements View.OnClickListener {

    final ProductAppointmentActivity activity;

    PickDateClickListener(ProductAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadCities();
    }
}
