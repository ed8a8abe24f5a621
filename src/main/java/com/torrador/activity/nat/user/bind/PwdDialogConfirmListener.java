package com.torrador.activity.nat.user.bind;

import android.view.View;

import com.torrador.util.InputValidator;
import com.torrador.widget.dialog.InsurancePwdDialog;

class PwdDialogConfirmListener implements View.OnClickListener {
    final UserBankListActivity activity;
    final InsurancePwdDialog pwdDialog;

    PwdDialogConfirmListener(UserBankListActivity activity, InsurancePwdDialog pwdDialog) {
        this.activity = activity;
        this.pwdDialog = pwdDialog;
    }

    @Override
    public void onClick(View view) {
        String cardPwd = this.pwdDialog.getInputEditText().getText().toString();
        // The dialog closes only when validatePayPassword accepts the input. On failure it stays
        // open for another try.
        if (InputValidator.validatePayPassword(activity, cardPwd)) {
            this.pwdDialog.dismiss();
        }
    }
}
