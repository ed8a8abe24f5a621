package com.torrador.activity.nat.user;

import android.content.Intent;
import android.view.View;

import com.torrador.activity.nat.user.bind.BindCardActivity;
import com.torrador.util.StringUtils;

class BindCardOpenListener implements View.OnClickListener {

    BindCardOpenListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Binding opens only when no real name is stored (binding a card sets it); with a card
        // bound, the click does nothing.
        if(StringUtils.isEmpty(activity.userApi.getRealName())) {
            activity.startActivity(new Intent(activity, BindCardActivity.class));
        }
    }

    final UserInfoActivity activity;

}  // BindCardOpenListener
