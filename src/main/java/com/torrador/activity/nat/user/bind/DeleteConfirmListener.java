/*
 * Positive button of the list's delete confirmation, which keeps the chosen card so that
 * showPwdDialog opens the password dialog for that same card.
 */
package com.torrador.activity.nat.user.bind;

import android.content.DialogInterface;

import com.torrador.dto.BankCardDTO;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final UserBankListActivity activity;

    final BankCardDTO card;


    DeleteConfirmListener(UserBankListActivity activity, BankCardDTO card) {
        this.activity = activity;
        this.card = card;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // The delete goes with the pay password, asked next.
        dialog.dismiss();
        this.activity.showPwdDialog(card);
    }
}
