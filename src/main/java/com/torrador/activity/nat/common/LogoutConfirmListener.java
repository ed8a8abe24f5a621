/*
 * Dialog button handler on the settings screen that calls the activity's logout, whichever button
 * index it receives.
 */
package com.torrador.activity.nat.common;

import android.content.DialogInterface;

class LogoutConfirmListener implements DialogInterface.OnClickListener {
    private final SettingActivity activity;

    LogoutConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.logout();
    }
}
