/*
 * Click handler on UserMobileActivity that calls showPasswordDialog; PasswordVerifyCallback
 * dismisses passwordDialog after a successful check.
 */
package com.torrador.activity.nat.user;

import android.view.View;

class MobileRefreshListener implements View.OnClickListener {

    MobileRefreshListener(UserMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.showPasswordDialog();
    }

    private final UserMobileActivity activity;

}  // MobileRefreshListener
