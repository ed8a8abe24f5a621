/*
 * Handles the SMS-code request for password recovery. On success it stores the returned smsId on
 * the activity and toasts that the message was sent. On failure it makes the code button clickable
 * again and shows any error message.
 */
package com.torrador.activity.nat.user.pwd;

import com.quarter365.R;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.ToastUtil;

class PwdLoginFindSmsCallback implements ResultCallback<String> {
    final PwdLoginFindActivity activity;

    PwdLoginFindSmsCallback(final PwdLoginFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String smsId) {
        activity.smsId = smsId;
        ToastUtil.show(activity, activity.getResources().getString(
                R.string.register_send_message));
    }

    @Override
    public void onError(final ErrorDTO dto) {
        activity.codeButton.setClickable(true);
        if (dto != null) {
            ToastUtil.show(activity, dto.getErrorMessage());
        }
    }
}
