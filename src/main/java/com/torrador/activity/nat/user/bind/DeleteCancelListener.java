/*
 * Negative button of the list's delete confirmation, which only dismisses the dialog, so no
 * password is asked for and nothing is deleted.
 */
package com.torrador.activity.nat.user.bind;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final UserBankListActivity activity;

    DeleteCancelListener(UserBankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
