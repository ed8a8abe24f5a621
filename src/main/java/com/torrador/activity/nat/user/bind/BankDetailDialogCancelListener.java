/*
 * Negative button of a detail-screen dialog, which only dismisses the dialog and leaves the
 * activity untouched.
 */
package com.torrador.activity.nat.user.bind;

import android.content.DialogInterface;

class BankDetailDialogCancelListener implements DialogInterface.OnClickListener {
    final BankDetailActivity activity;


    BankDetailDialogCancelListener(BankDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
