/*
 * Click handler whose onClick body is empty, so a click on the view it is set on does nothing.
 */
package com.torrador.activity.nat.user;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {

    EmptyClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }

    final UserInfoActivity activity;

}  // EmptyClickListener
