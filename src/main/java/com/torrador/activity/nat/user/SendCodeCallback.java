/*
 * Callback for the SMS code request: success stores the returned id in smsId, which SubmitListener
 * sends with the code, and toasts a sent message; failure re-enables sendCodeText and toasts the
 * error.
 */
package com.torrador.activity.nat.user;

import com.quarter365.R;
import com.torrador.dto.ErrorDTO;
import com.torrador.callback.ResultCallback;
import com.torrador.util.ToastUtil;

class SendCodeCallback implements ResultCallback<String> {

    SendCodeCallback(UserMobileModifyActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {

        activity.smsId = result;
        ToastUtil.show(activity, activity.getResources().getString(R.string.register_send_message));
    }

    @Override
    public void onError(ErrorDTO error) {

        // Re-enabled even when error is null, so the user can request again.
        activity.sendCodeText.setEnabled(true);
        if (error != null) ToastUtil.show(activity, error.getErrorMessage());
    }

    final UserMobileModifyActivity activity;

}  // SendCodeCallback
