/*
 * Click handler that dismisses the UpdateDialog it was built with; onClick uses only the dialog,
 * not the stored SettingActivity.
 */
package com.torrador.activity.nat.common;

import android.view.View;

import com.torrador.widget.dialog.UpdateDialog;

class DialogDismissListener2 implements View.OnClickListener {
    final UpdateDialog updateDialog;
    final SettingActivity activity;

    DialogDismissListener2(SettingActivity settingActivity, UpdateDialog updateDialog) {
        this.activity = settingActivity;
        this.updateDialog = updateDialog;
    }

    public void onClick(View view) {
        this.updateDialog.dismiss();
    }
}
