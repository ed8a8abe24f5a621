/*
 * Cancel handler for the Alipay password dialog. It dismisses the dialog it was built with, so no
 * exchange request is sent, and the activity reference it keeps is not used.
 */
package com.torrador.activity.nat.user.points;

import android.view.View;

import com.torrador.widget.dialog.InsurancePwdDialog;

class PasswordCancelListener implements android.view.View.OnClickListener {
    final ExchangeAlipayActivity activity;
    final InsurancePwdDialog dialog;

    PasswordCancelListener(ExchangeAlipayActivity exchangeAlipayActivity, InsurancePwdDialog insurancePwdDialog) {
        this.activity = exchangeAlipayActivity;
        this.dialog = insurancePwdDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
