/*
 * Applies the appointment type picked in the type dialog to the booking page and stores it as
 * selectedType, which the submit and confirm listeners read later.
 */
package com.torrador.activity.nat.user.appointment;

import com.quarter365.R;
import com.torrador.callback.ValueCallback;
import com.torrador.dto.AppointmentTypeDTO;

/**
 * 产品预约页面 - 预约类型选择回调
 */
class AppointmentTypeSelectCallback implements ValueCallback<AppointmentTypeDTO> {

    final ProductAppointmentActivity activity;

    AppointmentTypeSelectCallback(ProductAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(AppointmentTypeDTO value) {
        activity.selectedType = value;
        activity.typeView.setText(activity.selectedType.getName());
        activity.typeView.setTextColor(activity.getResources().getColor(R.color.title_color));
        // The number field shows the picked type's amount and replaces the value from any earlier
        // choice.
        activity.numberView.setText(String.valueOf(value.getAmount()));
    }
}
