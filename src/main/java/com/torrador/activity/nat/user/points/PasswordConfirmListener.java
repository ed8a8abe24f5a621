/*
 * Confirm handler for the Alipay password dialog. It validates the typed password and, if the
 * check passes, submits the exchange with the amount and account captured when the dialog opened.
 */
package com.torrador.activity.nat.user.points;

import android.view.View;

import com.torrador.util.InputValidator;
import com.torrador.widget.dialog.InsurancePwdDialog;

class PasswordConfirmListener implements android.view.View.OnClickListener {
    final ExchangeAlipayActivity activity;
    final InsurancePwdDialog dialog;
    final String amount;
    final String account;

    PasswordConfirmListener(ExchangeAlipayActivity exchangeAlipayActivity, InsurancePwdDialog insurancePwdDialog, String amount, String account) {
        this.activity = exchangeAlipayActivity;
        this.dialog = insurancePwdDialog;
        this.amount = amount;
        this.account = account;
    }

    @Override
    public void onClick(View view) {
        // The dialog is not dismissed here, so it stays open during and after the request, and a
        // failed check leaves it open for another try.
        if (InputValidator.checkPayPassword(activity, dialog.getInputEditText().getText().toString())) {
            activity.submitExchange(amount, account, dialog.getInputEditText().getText().toString());
        }
    }
}
