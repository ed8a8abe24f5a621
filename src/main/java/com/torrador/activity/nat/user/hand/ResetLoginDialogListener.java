/*
 * Positive-button listener of the forgotten-pattern dialog. It calls logoutToLogin, which clears
 * the stored user preferences, opens LoginActivity and finishes the verify screen.
 */
package com.torrador.activity.nat.user.hand;

import android.content.DialogInterface;

/**
 * 将清除用户登录信息
 *
 */
class ResetLoginDialogListener implements DialogInterface.OnClickListener{

    final HandPwdVerifyActivity activity;

    ResetLoginDialogListener(HandPwdVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.logoutToLogin();
    }

}
