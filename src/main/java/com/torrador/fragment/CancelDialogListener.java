/*
 * Handles the negative button of the call dialog that showCallDialog builds. It only dismisses the
 * dialog.
 */
package com.torrador.fragment;

import android.content.DialogInterface;

/**
 * 取消弹窗监听器
 */
class CancelDialogListener implements DialogInterface.OnClickListener {

    final UserHomeFragment2 fragment;

    CancelDialogListener(UserHomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {

        dialogInterface.dismiss();
    }
}
