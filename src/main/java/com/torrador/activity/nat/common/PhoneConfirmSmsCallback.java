/*
 * Handles the reply to an SMS-code request on the confirm screen. Success stores the smsId that
 * PhoneConfirmSubmitListener later sends, toasts a sent notice, starts the one-second countdown
 * and makes the code button unclickable. Any error makes the button clickable again. Code 217
 * requests a new graph id instead of showing the message, and a null error does nothing more.
 */
package com.torrador.activity.nat.common;

import com.quarter365.R;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.ToastUtil;

class PhoneConfirmSmsCallback implements ResultCallback<String> {
    final LoginPhoneConfirmActivity activity;

    PhoneConfirmSmsCallback(LoginPhoneConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String smsId) {
        this.activity.smsId = smsId;
        ToastUtil.showToast(this.activity, this.activity.getResources().getString(R.string.register_send_message));
        this.activity.handler.postDelayed(this.activity.countdownRunnable, 1000L);
        this.activity.codeButton.setClickable(false);
    }

    @Override
    public void onError(ErrorDTO error) {
        this.activity.codeButton.setClickable(true);
        if (error != null) {
            if (error.getErrorCode() == 217) {
                this.activity.requestGraphId();
            } else {
                ToastUtil.showToast(this.activity, error.getErrorMessage());
            }
        }

    }
}
