/*
 * Click handler for one fare button built by FareListCallback: it shows the points cost of the
 * fare, marks this button as the only selected one, and stores the fare as the activity's selected
 * amount.
 */
package com.torrador.activity.nat.user.points;

import android.view.View;

class FareItemClickListener implements View.OnClickListener {
    FareItemClickListener(FareListCallback fareListCallback, String amount1) {
        this.owner = fareListCallback;
        this.fareValue = amount1;
    }

    public void onClick(View v) {
        // A non-integer fare throws NumberFormatException here; fare "50" at rate 100 shows 5000,
        // and a zero rate leaves the old cost text.
        int payValue = Integer.parseInt(fareValue);
        if (owner.activity.mobileRate != 0) {
            owner.activity.usePointsTextView.setText("" + payValue * owner.activity.mobileRate);
        }
        for (int i = 0; i < owner.activity.fareLayout.getChildCount(); ++i) {
            owner.activity.fareLayout.getChildAt(i).setSelected(false);
        }
        v.setSelected(true);
        owner.activity.selectedAmount = fareValue;
    }

    final String fareValue;
    final FareListCallback owner;
}
