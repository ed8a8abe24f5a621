/*
 * Click handler on the user info screen that delegates to showExitDialog on the activity, holding
 * no state of its own.
 */
package com.torrador.activity.nat.user;

import android.view.View;

class UserInfoRefreshListener implements View.OnClickListener {

    UserInfoRefreshListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showExitDialog();
    }

    private final UserInfoActivity activity;

}  // UserInfoRefreshListener
