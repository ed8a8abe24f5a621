/*
 * Cancel button of the pay password dialog; because the list screen makes that dialog
 * non-cancelable, this button is how it closes without a delete.
 */
package com.torrador.activity.nat.user.bind;

import android.app.Activity;
import android.view.View;

import com.torrador.widget.dialog.InsurancePwdDialog;

class PwdDialogCancelListener implements View.OnClickListener {
    final Activity activity;
    final InsurancePwdDialog pwdDialog;


    PwdDialogCancelListener(Activity activity, InsurancePwdDialog pwdDialog) {
        this.activity = activity;
        this.pwdDialog = pwdDialog;
    }

    @Override
    public void onClick(View view) {
        pwdDialog.dismiss();
    }
}
