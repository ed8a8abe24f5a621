/*
 * Runs when the user confirms the booking. It reads the form fields from the activity and passes
 * them to submitAppointment, together with the product id, the chosen type id and the dialog.
 */
package com.torrador.activity.nat.user.appointment;

import android.app.Dialog;

import com.torrador.callback.ValueCallback;

/**
 * 产品预约页面 - 提交预约确认监听
 */
class ConfirmDialogListener implements ValueCallback<Dialog> {

    final ProductAppointmentActivity activity;

    ConfirmDialogListener(ProductAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(Dialog dialog) {
        String username = activity.nameEdit.getText().toString();
        String phone = activity.mobileEdit.getText().toString();
        String memo = activity.memoEdit.getText().toString();
        String regionName = activity.placeView.getText().toString();
        String detailAddress = activity.placeEdit.getText().toString();
        // Region and detail are joined with no separator; for example, region "AB" and detail "C"
        // give "ABC".
        String fullAddress = regionName + detailAddress;
        // selectedType must be non-null here; SubmitClickListener only opens the confirm dialog
        // when it is set.
        activity.submitAppointment(activity.productId, activity.selectedType.getId(),
                username, phone, activity.timeView.getText().toString(), memo, fullAddress, dialog);
    }
}
