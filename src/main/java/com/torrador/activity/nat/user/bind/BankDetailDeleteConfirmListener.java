package com.torrador.activity.nat.user.bind;

import android.content.DialogInterface;

class BankDetailDeleteConfirmListener implements DialogInterface.OnClickListener {
    final BankDetailActivity activity;


    BankDetailDeleteConfirmListener(BankDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // The card is read from the activity at click time, so bankCard must be set before the
        // user confirms.
        this.activity.deleteCard(activity.bankCard.getCardBookCode(), activity.bankCard.getId(), dialog);
    }
}
