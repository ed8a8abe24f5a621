/*
 * Click handler on the mobile modify screen that delegates straight to showBirthPicker on that
 * activity, holding no state of its own.
 */
package com.torrador.activity.nat.user;

import android.view.View;

class MobileModifyRefreshListener implements View.OnClickListener {

    MobileModifyRefreshListener(UserMobileModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.showBirthPicker();
    }

    final UserMobileModifyActivity activity;

}  // MobileModifyRefreshListener
