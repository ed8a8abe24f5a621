/*
 * Handles the send-SMS response: success stores the returned id in the activity's smsId field and
 * toasts the sent message.
 */
package com.torrador.activity.nat.user.bind;

import com.quarter365.R;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.ToastUtil;

class BindCardSendCodeCallback implements ResultCallback<String> {
    final BindCardActivity activity;

    BindCardSendCodeCallback(BindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        this.activity.smsId = result;
        ToastUtil.show(this.activity, this.activity.getResources().getString(R.string.register_send_message));
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
        // The get-code button becomes clickable again before any error check, so even a null error
        // lets the user retry.
        this.activity.getCodeButton.setClickable(true);
        if (errorDTO != null) {
            // 217: an image code is required before the SMS can be sent
            if (errorDTO.getErrorCode() == 217) {
                this.activity.loadImageCode();
            } else {
                ToastUtil.show(this.activity, errorDTO.getErrorMessage());
            }
        }
    }
}
