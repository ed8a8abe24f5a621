/*
 * Dialog button listener that only dismisses the dialog. HandPwdVerifyActivity uses it for the
 * cancel button of the forgotten-pattern dialog, so the login state is left untouched.
 */
package com.torrador.activity.nat.user.hand;

import android.content.DialogInterface;

/**
 * 取消点击时响应事件处理
 *
 */
class DismissDialogListener implements DialogInterface.OnClickListener {

    final HandPwdVerifyActivity activity;

    DismissDialogListener(HandPwdVerifyActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
