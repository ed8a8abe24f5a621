/*
 * Receives the outcome of submitting a new login password. A true result opens
 * PwdLoginResultActivity and finishes the recovery screen, so back navigation skips it. Errors
 * that carry a message are shown as a toast.
 */
package com.torrador.activity.nat.user.pwd;

import android.content.Intent;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.ToastUtil;

class PwdLoginFindResultCallback implements ResultCallback<Boolean> {
    final PwdLoginFindActivity activity;

    PwdLoginFindResultCallback(final PwdLoginFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Boolean result) {
        // A false result leaves the screen as it is, with no message.
        if (result) {
            activity.startActivity(new Intent(activity,
                    PwdLoginResultActivity.class));
            activity.finish();
        }
    }

    @Override
    public void onError(final ErrorDTO dto) {
        if (dto != null) {
            ToastUtil.show(activity, dto.getErrorMessage());
        }
    }
}
