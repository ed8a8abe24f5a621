/*
 * Handles the reply to the pay-password set request. A true result shows a set or modified toast
 * according to the activity's operation. It then records in preferences that the user has a pay
 * password and finishes with RESULT_OK, so PwdPayValidateActivity, which started this screen for a
 * result, finishes as well. Error code 40002 opens the login screen through JsBridgeHelper, and
 * other errors show their message.
 */
package com.torrador.activity.nat.user.pwd;

import android.app.Activity;

import com.quarter365.R;
import com.torrador.callback.ResultCallback;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.ToastUtil;

class PwdPayResetCallback implements ResultCallback<Boolean> {

    final PwdPayResetActivity activity;

    PwdPayResetCallback(final PwdPayResetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Boolean result) {
        if (result) {

            // Any operation other than TYPE_SET_PASSWORD, including the default 0, gets the
            // modify-success text.
            if (activity.operation == PwdPayResetActivity.TYPE_SET_PASSWORD) {
                ToastUtil.show(activity, activity.getResources().getString(
                        R.string.self_pwd_set_success));
            } else {
                ToastUtil.show(activity, activity.getResources().getString(
                        R.string.self_pwd_modify_success));
            }

            com.torrador.util.PreferenceUtil.putBoolean(activity,
                    "hrinsurance_user", "user_has_pay",
                    true);

            activity.setResult(Activity.RESULT_OK);
            activity.finish();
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
