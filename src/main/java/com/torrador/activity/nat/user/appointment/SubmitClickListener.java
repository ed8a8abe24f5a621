/*
 * Checks the booking form on submit and, if it passes, opens the confirm dialog with a summary of
 * the booking.
 */
package com.torrador.activity.nat.user.appointment;

import android.view.View;

import com.torrador.util.ToastUtil;

/**
 * 产品预约页面 - 提交预约点击监听
 */
class SubmitClickListener implements View.OnClickListener {

    final ProductAppointmentActivity activity;

    SubmitClickListener(ProductAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Without a chosen type the click is silently ignored. Name and then phone are checked
        // only for being empty, so text made of spaces passes.
        if (activity.selectedType != null) {
            if ("".equals(activity.nameEdit.getText().toString())) {
                ToastUtil.show(activity, "请输入姓名");
            } else if ("".equals(activity.mobileEdit.getText().toString())) {
                ToastUtil.show(activity, "请输入手机号");
            } else {
                String place = activity.placeView.getText().toString();
                String time = activity.timeView.getText().toString();
                String type = activity.typeView.getText().toString();
                // The product label is built as name(code); for example, name "P" and code "01"
                // give "P(01)". The amount becomes a string by concatenation.
                activity.showConfirmDialog(activity.product.getName() + "(" + activity.product.getCode() + ")",
                        activity.selectedType.getAmount() + "", place, type, time);
            }
        }
    }
}
