/*
 * Click listener that calls showDateDialog on the booking page; it holds no state of its own.
 */
package com.torrador.activity.nat.user.appointment;

import android.view.View;

class PickAddressClickListener implements View.OnClickListener {

    final ProductAppointmentActivity activity;

    PickAddressClickListener(ProductAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDateDialog();
    }
}
