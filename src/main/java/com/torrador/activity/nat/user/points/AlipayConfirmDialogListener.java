/*
 * Positive-button handler for the Alipay confirm dialog that moves the flow on to the password
 * dialog. It carries the amount and account captured when the dialog was built.
 */
package com.torrador.activity.nat.user.points;

import android.content.DialogInterface;

class AlipayConfirmDialogListener implements android.content.DialogInterface.OnClickListener {
    final ExchangeAlipayActivity activity;
    final String amount;
    final String account;

    AlipayConfirmDialogListener(ExchangeAlipayActivity exchangeAlipayActivity, String amount, String account) {
        this.activity = exchangeAlipayActivity;
        this.amount = amount;
        this.account = account;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Passes the amount before the account, which is the order showPasswordDialog hands on to
        // PasswordConfirmListener.
        activity.showPasswordDialog(amount, account);
        dialogInterface.dismiss();
    }
}
