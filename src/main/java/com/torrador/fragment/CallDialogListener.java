/*
 * Handles the call button of the dialog built by showCallDialog. It passes the number held in
 * message to ToastUtil.callPhone with the fragment's activity, then dismisses the dialog.
 */
package com.torrador.fragment;

import android.content.DialogInterface;

import com.torrador.util.ToastUtil;

/**
 * 呼叫弹窗监听器
 */
class CallDialogListener implements DialogInterface.OnClickListener {

    final UserHomeFragment2 fragment;
    final String message;

    CallDialogListener(UserHomeFragment2 fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {

        ToastUtil.callPhone(fragment.getActivity(), message);
        dialogInterface.dismiss();
    }
}
