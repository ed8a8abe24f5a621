/*
 * Dialog button handler that simply closes the dialog it was clicked in, whatever the button
 * index.
 */
package com.torrador.activity.nat.user.pwd;

import android.content.DialogInterface;

class PwdLoginFindDismissListener implements DialogInterface.OnClickListener {
    final PwdLoginFindActivity activity;

    PwdLoginFindDismissListener(final PwdLoginFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
