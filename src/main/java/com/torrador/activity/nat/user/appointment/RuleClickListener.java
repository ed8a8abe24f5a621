/*
 * Opens the appointment rules page through the activity's helper. It uses the page name from
 * PageCodeEnum and passes null for the other three arguments.
 */
package com.torrador.activity.nat.user.appointment;

import android.view.View;

import com.torrador.constants.PageCodeEnum;

/**
 * 产品预约页面 - 预约规则点击监听
 */
class RuleClickListener implements View.OnClickListener {

    final ProductAppointmentActivity activity;

    RuleClickListener(ProductAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.helper.openPage(PageCodeEnum.PROTOCOL_APPOINTMENT_RULE.getName(), null, null, null);
    }
}
