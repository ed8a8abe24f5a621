/*
 * Click handler that opens the delete confirmation on the card detail screen through
 * showDeleteConfirm.
 */
package com.torrador.activity.nat.user.bind;

import android.view.View;

class BankDetailRefreshListener implements View.OnClickListener {
    final BankDetailActivity activity;


    BankDetailRefreshListener(BankDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showDeleteConfirm();
    }
}
