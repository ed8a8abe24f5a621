/*
 * Dialog button handler on the user info screen that only dismisses the dialog it was clicked in;
 * the held activity is not read.
 */
package com.torrador.activity.nat.user;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

    DialogDismissListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }

    final UserInfoActivity activity;

}  // DialogDismissListener
