/*
 * Handles the identity-verification reply. A true result opens PwdPayResetActivity in modify mode
 * with startActivityForResult, so its later RESULT_OK finishes the validating screen through
 * onActivityResult. Error code 40002 sends the user to login through JsBridgeHelper, other errors
 * show their message, and a false result does nothing.
 */
package com.torrador.activity.nat.user.pwd;

import android.content.Intent;

import com.torrador.callback.ResultCallback;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.ToastUtil;

class PwdPayValidateVerifyCallback implements ResultCallback<Boolean> {
    final PwdPayValidateActivity activity;

    PwdPayValidateVerifyCallback(final PwdPayValidateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Boolean result) {
        if (result) {
            Intent intent = new Intent(activity, PwdPayResetActivity.class);
            intent.putExtra("pay_operation", PwdPayResetActivity.TYPE_MODIFY_PASSWORD);
            activity.startActivityForResult(intent, 0);
        }
    }

    @Override
    public void onError(final ErrorDTO dto) {
        if (dto != null) {
            if (dto.getErrorCode() == 40002)
                JsBridgeHelper.startLoginActivity(activity);
            else
                ToastUtil.show(activity, dto.getErrorMessage());
        }
    }
}
