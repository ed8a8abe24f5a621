/*
 * Positive-button handler of the exchange confirmation dialog: it carries the chosen points amount
 * and mobile number into the activity's password prompt, then closes the confirmation dialog.
 */
package com.torrador.activity.nat.user.points;

import android.content.DialogInterface;

class ExchangeMobileConfirmListener implements DialogInterface.OnClickListener {
    ExchangeMobileConfirmListener(ExchangeMobileActivity activity1, String amount, String mobile1) {
        activity = activity1;
        points = amount;
        mobile = mobile1;
    }

    public void onClick(DialogInterface dialog, int which) {
        activity.showPasswordDialog(points, mobile);
        dialog.dismiss();
    }

    final ExchangeMobileActivity activity;
    final String mobile;
    final String points;
}
