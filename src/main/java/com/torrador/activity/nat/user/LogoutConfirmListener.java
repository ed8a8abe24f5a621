/*
 * Dialog button handler that confirms logout by calling requestLogout on the user info activity;
 * which button id arrives is ignored.
 */
package com.torrador.activity.nat.user;

import android.content.DialogInterface;

class LogoutConfirmListener implements DialogInterface.OnClickListener {

    LogoutConfirmListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        activity.requestLogout();
    }

    final UserInfoActivity activity;

}  // LogoutConfirmListener
