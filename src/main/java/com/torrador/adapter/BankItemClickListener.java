/*
 * Built per row with that row's card; the adapter's listener is looked up on each click, so a
 * listener set after the rows were bound still receives the card.
 */
package com.torrador.adapter;

import android.view.View;

import com.torrador.dto.BankCardDTO;

/**
 * Click handler for one card's row; passes that card to the adapter's click listener.
 */
class BankItemClickListener implements View.OnClickListener {
    final BankListAdapter adapter;
    final BankCardDTO card;

    BankItemClickListener(BankListAdapter adapter, BankCardDTO card){
        this.adapter =adapter;
        this.card =card;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the click is ignored.
        if (adapter.getOnClickListener()!=null){
            adapter.getOnClickListener().onValue(card);
        }
    }
}
