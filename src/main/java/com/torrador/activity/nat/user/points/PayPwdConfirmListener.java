/*
 * Confirm handler of the payment-password dialog: it submits the exchange with the stored mobile
 * number and amount only when InputValidator accepts the typed password. Otherwise nothing is
 * sent, and the dialog stays open because onClick never dismisses it.
 */
package com.torrador.activity.nat.user.points;

import android.view.View;

import com.torrador.util.InputValidator;
import com.torrador.widget.dialog.InsurancePwdDialog;

class PayPwdConfirmListener implements View.OnClickListener {
    PayPwdConfirmListener(ExchangeMobileActivity activity1, InsurancePwdDialog pwdDialog, String mobile1, String amount) {
        activity = activity1;
        dialog = pwdDialog;
        mobile = mobile1;
        amount1 = amount;
    }

    public void onClick(View v) {
        if (InputValidator.isValidPayPassword(activity, dialog.getInputEditText().getText().toString())) {
            activity.submitExchange(mobile, amount1, dialog.getInputEditText().getText().toString());
        }
    }

    final ExchangeMobileActivity activity;
    final String amount1;
    final InsurancePwdDialog dialog;
    final String mobile;
}
