/*
 * Dismisses the dialog on a back key event and returns false, so the event is not consumed and
 * default handling still runs.
 */
package com.torrador.widget.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class KeyListener implements DialogInterface.OnKeyListener {

    KeyListener(ProductAssignmentDialog.Builder builder) {
        this.builder = builder;
    }

    private final ProductAssignmentDialog.Builder builder;

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
        }
        return false;
    }
}
