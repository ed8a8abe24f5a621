package com.torrador.activity.nat.user.bind;

import android.view.View;

import com.torrador.dto.BankCardDTO;
import com.torrador.util.InputValidator;
import com.torrador.util.Md5Utils;
import com.torrador.widget.dialog.InsurancePwdDialog;

class PwdDialogConfirmListener implements View.OnClickListener {
    final UserBankListActivity activity;
    final InsurancePwdDialog pwdDialog;
    final BankCardDTO card;

    PwdDialogConfirmListener(UserBankListActivity activity, InsurancePwdDialog pwdDialog, BankCardDTO card) {
        this.activity = activity;
        this.pwdDialog = pwdDialog;
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        String cardPwd = this.pwdDialog.getInputEditText().getText().toString();
        // The dialog closes only when validatePayPassword accepts the input, and the card is then
        // deleted with it (MD5, as every pay password is sent). On failure it stays open.
        if (InputValidator.validatePayPassword(activity, cardPwd)) {
            this.pwdDialog.dismiss();
            activity.deleteBankCard(card.getCardBookCode(), card.getId(), Md5Utils.encrypt(cardPwd), pwdDialog);
        }
    }
}
