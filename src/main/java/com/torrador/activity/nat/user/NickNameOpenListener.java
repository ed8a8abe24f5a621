/*
 * Click handler on the user info screen that starts UserNickNameModifyActivity with a plain intent
 * and no extras.
 */
package com.torrador.activity.nat.user;

import android.content.Intent;
import android.view.View;

class NickNameOpenListener implements View.OnClickListener {

    NickNameOpenListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, UserNickNameModifyActivity.class));
    }

    final UserInfoActivity activity;

}  // NickNameOpenListener
