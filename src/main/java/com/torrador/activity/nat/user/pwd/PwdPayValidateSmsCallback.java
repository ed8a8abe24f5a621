/*
 * Handles the reply to the pay-password SMS request. On success it saves smsId for verifyIdentity,
 * confirms with a toast, starts the once-a-second countdown and makes the send button unclickable
 * until PwdPayCountdownTask restores it. Errors only show their message and leave the button
 * usable.
 */
package com.torrador.activity.nat.user.pwd;

import com.quarter365.R;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.ToastUtil;

class PwdPayValidateSmsCallback implements ResultCallback<String> {
    final PwdPayValidateActivity activity;

    PwdPayValidateSmsCallback(final PwdPayValidateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String smsId) {
        activity.smsId = smsId;
        ToastUtil.show(activity, activity.getResources().getString(
                R.string.register_send_message));

        // 倒计时
        activity.handler.postDelayed(activity.countdownTask, 1000);
        activity.sendCodeButton.setClickable(false);
    }

    @Override
    public void onError(final ErrorDTO dto) {
        if (dto != null) {
            ToastUtil.show(activity, dto.getErrorMessage());
        }
    }
}
