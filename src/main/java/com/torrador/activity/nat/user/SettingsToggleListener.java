package com.torrador.activity.nat.user;

import android.view.View;

class SettingsToggleListener implements View.OnClickListener {

    SettingsToggleListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Clicks only open the avatar dialog.
        activity.showAvatarDialog();
    }

    final UserInfoActivity activity;

}  // SettingsToggleListener
