/*
 * Dialog key listener that treats the back key as a request to leave the screen: it dismisses the
 * dialog, finishes the owning activity and consumes the event, while every other key passes
 * through unhandled.
 */
package com.torrador.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
    final BaseFragmentActivity activity;

    BackKeyListener(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog,
                         int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            activity.finish();
            return true;
        } else {
            return false;
        }
    }
}
