/*
 * Click handler on the user info screen that starts UserBankListActivity with a plain intent and
 * no extras, using the held activity as both context and starter.
 */
package com.torrador.activity.nat.user;

import android.content.Intent;
import android.view.View;

import com.torrador.activity.nat.user.bind.UserBankListActivity;

class BankListOpenListener implements View.OnClickListener {

    BankListOpenListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, UserBankListActivity.class));
    }

    final UserInfoActivity activity;

}  // BankListOpenListener
