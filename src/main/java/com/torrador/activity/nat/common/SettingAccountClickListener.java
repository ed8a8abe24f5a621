/*
 * Treats the exit button label as the sign-in state: when it matches the user_exit string, the
 * click shows the exit dialog; otherwise it opens LoginActivity, not for result.
 */
package com.torrador.activity.nat.common;

import android.content.Intent;
import android.view.View;

import com.quarter365.R;

class SettingAccountClickListener implements View.OnClickListener {
    private final SettingActivity activity;

    SettingAccountClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.exitButton.getText().toString().equals(activity.getResources().getString(R.string.user_exit))) {
            activity.showExitDialog();
        } else {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
    }
}
