/*
 * Handles the reply to an account-existence check for a phone number. A true result goes on to
 * request a forget-password token for that same phone, and false shows a "phone number does not
 * exist" toast.
 */
package com.torrador.activity.nat.user.pwd;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.ToastUtil;

class PwdLoginFindCheckAccountCallback implements ResultCallback<Boolean> {
    final PwdLoginFindActivity activity;
    final String phone;

    PwdLoginFindCheckAccountCallback(final PwdLoginFindActivity activity, final String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(final Boolean result) {
        if (result) {
            activity.requestForgetToken(phone);
        } else {
            ToastUtil.show(activity, "手机号不存在");
        }
    }

    @Override
    public void onError(final ErrorDTO dto) {
        // A null error carries no message, so nothing is shown.
        if (dto != null) {
            ToastUtil.show(activity, dto.getErrorMessage());
        }
    }
}
