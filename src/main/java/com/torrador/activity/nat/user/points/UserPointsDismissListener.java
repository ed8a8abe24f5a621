/*
 * Dialog button handler for the user points screen that only dismisses the dialog it belongs to.
 */
package com.torrador.activity.nat.user.points;

import android.content.DialogInterface;

class UserPointsDismissListener implements DialogInterface.OnClickListener {
    UserPointsDismissListener(UserPointsActivity activity1) {
        activity = activity1;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    final UserPointsActivity activity;
}
