/*
 * Click handler on the user info screen that starts UserMobileActivity with a plain intent and no
 * extras.
 */
package com.torrador.activity.nat.user;

import android.content.Intent;
import android.view.View;

class MobileModifyOpenListener implements View.OnClickListener {

    MobileModifyOpenListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.startActivity(new Intent(activity, UserMobileActivity.class));
    }

    final UserInfoActivity activity;

}  // MobileModifyOpenListener
