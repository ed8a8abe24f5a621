/*
 * Positive button of the detail screen's delete prompt: it closes the prompt and hands over to
 * BankDetailActivity.showPwdDialog for the password step.
 */
package com.torrador.activity.nat.user.bind;

import android.content.DialogInterface;

class BankDetailDeleteConfirmListener implements DialogInterface.OnClickListener {
    final BankDetailActivity activity;


    BankDetailDeleteConfirmListener(BankDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // The delete goes with the pay password, asked next.
        dialog.dismiss();
        this.activity.showPwdDialog();
    }
}
