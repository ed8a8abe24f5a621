/*
 * Closes a dialog when the back key is pressed and reports that key as handled. Every other key is
 * left to the dialog's normal handling.
 */
package com.torrador.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 弹窗按键监听
 */
class DialogKeyListener implements DialogInterface.OnKeyListener {

    final BaseFragment fragment;

    DialogKeyListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {

        boolean flag = false;
        // Only the back key is consumed here, so the dialog still receives every other key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// "返回键"按下

            dialogInterface.dismiss();
            flag = true;
        }

        // A true result tells the dialog that the key was handled. A false result lets the default
        // handling run.
        return flag;
    }
}
