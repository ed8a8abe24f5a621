/*
 * Handles the exchange button on the Alipay screen. It reads the account and the amount from the
 * activity's fields, then validates the account and, after that, the amount against the balance
 * shown in pointsValueTextView. It opens the confirm dialog only when both checks pass.
 */
package com.torrador.activity.nat.user.points;

import android.view.View;

import com.torrador.util.InputValidator;

class AlipayConfirmClickListener implements android.view.View.OnClickListener {
    final ExchangeAlipayActivity activity;

    AlipayConfirmClickListener(ExchangeAlipayActivity exchangeAlipayActivity) {
        this.activity = exchangeAlipayActivity;
    }

    @Override
    public void onClick(View view) {
        String accountNumber = activity.alipayAccountEdit.getText().toString();
        String amount = activity.exchangeCountEdit.getText().toString();
        if (InputValidator.checkAlipayAccount(activity, accountNumber)) {
            // The trailing 0 is passed to checkPoints unchanged for every request from this
            // screen.
            if (InputValidator.checkPoints(activity, amount, activity.pointsValueTextView.getText().toString(), 0)) {
                activity.showConfirmDialog(accountNumber, amount);
            }
        }
    }
}
