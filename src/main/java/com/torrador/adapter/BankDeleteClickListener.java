/*
 * Forwards a tap on a bank card's delete control to the adapter's delete callback, passing the
 * card captured at construction; with no callback set, nothing happens.
 */
package com.torrador.adapter;

import android.view.View;

import com.torrador.dto.BankCardDTO;

class BankDeleteClickListener implements View.OnClickListener {
    final BankListAdapter adapter;
    final BankCardDTO card;
    BankDeleteClickListener(BankListAdapter adapter, BankCardDTO card){
        this.adapter =adapter;
        this.card =card;
    }

    @Override
    public void onClick(View v) {
        if (adapter.getOnDeleteListner()!=null){
            adapter.getOnDeleteListner().onValue(card);
        }
    }
}
