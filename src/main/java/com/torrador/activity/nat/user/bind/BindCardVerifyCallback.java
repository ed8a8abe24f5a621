/*
 * Handles a verify request on BindCardActivity: a true result goes on to requestBindSms, and false
 * does nothing.
 */
package com.torrador.activity.nat.user.bind;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.ToastUtil;

class BindCardVerifyCallback implements ResultCallback<Boolean> {
    final BindCardActivity activity;

    BindCardVerifyCallback(BindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Boolean result) {
        if (result) {
            this.activity.requestBindSms();
        }
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
        // Error 40002 opens login, other errors are toasted, and a null error is ignored.
        if (errorDTO != null) {
            if (errorDTO.getErrorCode() == 40002) {
                JsBridgeHelper.startLoginActivity(this.activity);
            } else {
                ToastUtil.show(this.activity, errorDTO.getErrorMessage());
            }
        }
    }
}
