/*
 * Delete callback for the card list adapter: each tapped card goes to
 * UserBankListActivity.confirmDelete, which starts the confirm-then-password delete flow.
 */
package com.torrador.activity.nat.user.bind;

import com.torrador.callback.ValueCallback;
import com.torrador.dto.BankCardDTO;

class BankCardDeleteListener implements ValueCallback<BankCardDTO> {
    final UserBankListActivity activity;

    BankCardDeleteListener(UserBankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(final BankCardDTO v) {
        activity.confirmDelete(v);
    }
}
