/*
 * Opens the detail screen for a card tapped in the bank list.
 */
package com.torrador.activity.nat.user.bind;

import android.content.Intent;

import com.torrador.callback.ValueCallback;
import com.torrador.dto.BankCardDTO;

class BankCardItemClickListener implements ValueCallback<BankCardDTO> {
    final UserBankListActivity activity;

    BankCardItemClickListener(UserBankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(final BankCardDTO v) {
        Intent detailIntent = new Intent(this.activity, BankDetailActivity.class);
        // The whole card DTO travels under the "bank_name" key, not just a name, so the detail
        // screen must read that key as a BankCardDTO.
        detailIntent.putExtra("bank_name", v);
        activity.startActivity(detailIntent);
    }
}
