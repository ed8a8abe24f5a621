/*
 * Verify click on the card-number screen: a number that passes the 6-to-20 length check is sent to
 * queryCardInfo, and otherwise nothing is sent.
 */
package com.torrador.activity.nat.user.bind;

import android.view.View;

import com.torrador.util.InputValidator;

class BindCardVerifyClickListener implements View.OnClickListener {
    final BindCardVerifyActivity activity;

    BindCardVerifyClickListener(BindCardVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        if (InputValidator.validateCardNumberLength(this.activity, this.activity.cardNumberInput.getText().toString(), 6, 20)) {
            this.activity.queryCardInfo(this.activity.cardNumberInput.getText().toString());
        }
    }
}
