/*
 * Dialog button handler that passes the text it was built with to ToastUtil.copyText and then
 * closes the dialog.
 */
package com.torrador.activity.nat.user.pwd;

import android.content.DialogInterface;

import com.torrador.util.ToastUtil;

class PwdLoginFindCopyDialogListener implements DialogInterface.OnClickListener {
    final PwdLoginFindActivity activity;
    final String text;

    PwdLoginFindCopyDialogListener(final PwdLoginFindActivity activity, final String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        ToastUtil.copyText(activity, text);
        // The dialog is dismissed whichever button index was pressed.
        dialog.dismiss();
    }
}
