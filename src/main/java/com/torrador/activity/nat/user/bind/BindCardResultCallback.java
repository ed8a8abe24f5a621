/*
 * Handles the bind request's response on BindCardActivity: a non-null user is saved through
 * JsBridgeHelper, and then the result screen is opened for a result.
 */
package com.torrador.activity.nat.user.bind;

import android.content.Intent;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.dto.UserDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.ToastUtil;

class BindCardResultCallback implements ResultCallback<UserDTO> {
    final BindCardActivity activity;

    BindCardResultCallback(BindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserDTO result) {
        // A null user on success does nothing, so the form stays open and nothing is saved.
        if (result != null) {
            JsBridgeHelper.saveUserInfo(result, this.activity);
            Intent intent = new Intent(this.activity, BindCardResultActivity.class);
            // The result screen is started with request code 0; its done button sets RESULT_OK and
            // its close button sets no result.
            this.activity.startActivityForResult(intent, 0);
        }
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
        if (errorDTO != null) {
            // 40002 opens login and other errors are toasted, as for the bind request itself.
            if (errorDTO.getErrorCode() == 40002) {
                JsBridgeHelper.startLoginActivity(this.activity);
            } else {
                ToastUtil.show(this.activity, errorDTO.getErrorMessage());
            }
        }
    }
}
