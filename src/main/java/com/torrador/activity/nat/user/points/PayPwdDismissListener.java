/*
 * Cancel handler of the payment-password dialog: it closes the dialog without submitting, so no
 * exchange request is sent.
 */
package com.torrador.activity.nat.user.points;

import android.view.View;

import com.torrador.widget.dialog.InsurancePwdDialog;

class PayPwdDismissListener implements View.OnClickListener {
	PayPwdDismissListener(ExchangeMobileActivity activity1,
			InsurancePwdDialog pwdDialog) {
		this.activity = activity1;
		this.dialog = pwdDialog;
	}

	public void onClick(View v) {
		dialog.dismiss();
	}

	final ExchangeMobileActivity activity;
	final InsurancePwdDialog dialog;
}
