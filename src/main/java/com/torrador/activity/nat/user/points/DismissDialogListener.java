/*
 * Negative-button handler for the confirm dialog that only dismisses it. The stored activity is
 * not used, and the exchange flow stops there.
 */
package com.torrador.activity.nat.user.points;

import android.content.DialogInterface;

class DismissDialogListener implements android.content.DialogInterface.OnClickListener {
    final ExchangeAlipayActivity activity;

    DismissDialogListener(ExchangeAlipayActivity exchangeAlipayActivity) {
        this.activity = exchangeAlipayActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
