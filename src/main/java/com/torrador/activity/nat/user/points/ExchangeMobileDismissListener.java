/*
 * Dialog button handler whose click only dismisses the dialog, leaving the exchange screen as it
 * was.
 */
package com.torrador.activity.nat.user.points;

import android.content.DialogInterface;

class ExchangeMobileDismissListener implements DialogInterface.OnClickListener {
    ExchangeMobileDismissListener(ExchangeMobileActivity activity1) {
        activity = activity1;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    final ExchangeMobileActivity activity;
}
