/*
 * Opens the appointment type dialog when clicked, but only once CategoriesLoadCallback has filled
 * typeList; before that a click does nothing.
 */
package com.torrador.activity.nat.user.appointment;

import android.view.View;

class CategoryClickListener implements View.OnClickListener {

    final ProductAppointmentActivity activity;

    CategoryClickListener(ProductAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.typeList != null) {
            activity.showTypeDialog(activity.typeList);
        }
    }
}
