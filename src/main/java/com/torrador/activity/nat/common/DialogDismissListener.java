/*
 * Dialog button handler for the settings screen that only dismisses the dialog, whichever button
 * was pressed.
 */
package com.torrador.activity.nat.common;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    private final SettingActivity activity;

    DialogDismissListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
