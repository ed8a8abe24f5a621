/*
 * Callback for the login password check on the mobile screen: a true result opens
 * UserMobileModifyActivity carrying the verified password as login_password and dismisses the
 * password dialog; an error toasts and leaves the dialog open.
 */
package com.torrador.activity.nat.user;

import android.content.Intent;

import com.torrador.dto.ErrorDTO;
import com.torrador.callback.ResultCallback;
import com.torrador.util.ToastUtil;

class PasswordVerifyCallback implements ResultCallback<Boolean> {

    PasswordVerifyCallback(UserMobileActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void onSuccess(Boolean result) {

        if (result) {

            Intent intent = new Intent(activity, UserMobileModifyActivity.class);
            intent.putExtra("login_password", password);

            activity.startActivity(intent);
            // The null check covers a dialog that was never created; a false result keeps the
            // dialog up with no message.
            if (activity.passwordDialog != null) activity.passwordDialog.dismiss();
        }
    }

    @Override
    public void onError(ErrorDTO error) {

        if (error != null) ToastUtil.show(activity, error.getErrorMessage());
    }

    private final String password;

    private final UserMobileActivity activity;

}  // PasswordVerifyCallback
