/*
 * Click handler for the add-card button on the card list screen, which opens the bind-card form as
 * a new activity on top of the list.
 */
package com.torrador.activity.nat.user.bind;

import android.content.Intent;
import android.view.View;

class AddBankCardClickListener implements View.OnClickListener {
    final UserBankListActivity activity;

    AddBankCardClickListener(UserBankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.startActivity(new Intent(activity, BindCardActivity.class));
    }
}
