/*
 * Handles the reply to an appointment submission for ProductAppointmentActivity. On success it
 * closes the confirm dialog, shows a success toast, opens the appointment list and finishes the
 * booking page. On error it shows the server message and leaves the dialog open.
 */
package com.torrador.activity.nat.user.appointment;

import android.app.Dialog;
import android.content.Intent;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.ToastUtil;

/**
 * 产品预约页面 - 预约提交回调
 */
class AppointmentSubmitCallback implements ResultCallback<Boolean> {

    final ProductAppointmentActivity activity;
    /**
     * The confirm dialog that started the submission; only onSuccess dismisses it.
     */
    final Dialog dialog;

    AppointmentSubmitCallback(ProductAppointmentActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Boolean result) {
        dialog.dismiss();
        ToastUtil.show(activity, "预约成功");
        activity.startActivity(new Intent(activity, AppointmentListActivity.class));
        activity.finish();
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
        // A null error shows nothing.
        if (errorDTO != null) {
            ToastUtil.show(activity, errorDTO.getErrorMessage());
        }
    }
}
