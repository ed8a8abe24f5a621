/*
 * Negative button of a dialog on the bind form, which only dismisses the dialog and leaves the
 * form and its countdown alone.
 */
package com.torrador.activity.nat.user.bind;

import android.content.DialogInterface;

class BindCardDialogCancelListener implements DialogInterface.OnClickListener {
    final BindCardActivity activity;


    BindCardDialogCancelListener(BindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
