/*
 * Handles the SMS send request: success stores the returned string in mobile, which is later
 * forwarded as sms_id, and shows a sent toast.
 */
package com.torrador.activity.nat.common;

import com.quarter365.R;
import com.torrador.dto.ErrorDTO;
import com.torrador.callback.ResultCallback;
import com.torrador.util.ToastUtil;

class SmsSendCallback implements ResultCallback<String> {
    private final RegistFirstActivity activity;

    SmsSendCallback(RegistFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        activity.mobile = data;
        ToastUtil.show(activity, activity.getResources().getString(R.string.register_send_message));
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
        // The button is re-enabled on any error, even a null one; code 217 also requests a new
        // graph id before the toast.
        activity.codeButton.setEnabled(true);
        if (errorDTO != null) {
            if (errorDTO.getErrorCode() == 217) {
                activity.requestGraphId();
            }
            ToastUtil.show(activity, errorDTO.getErrorMessage());
        }
    }
}
