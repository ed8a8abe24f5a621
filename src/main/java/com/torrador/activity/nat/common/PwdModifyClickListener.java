/*
 * Routes a settings click by sign-in state, read from the exit button's label: if it equals the
 * user_exit string, the password change screen opens; otherwise LoginActivity opens.
 */
package com.torrador.activity.nat.common;

import android.content.Intent;
import android.view.View;

import com.quarter365.R;
import com.torrador.activity.nat.user.pwd.PwdLoginModifyActivity;

class PwdModifyClickListener implements View.OnClickListener {
    private final SettingActivity activity;

    PwdModifyClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Neither screen is started for result.
        if (activity.exitButton.getText().toString().equals(activity.getResources().getString(R.string.user_exit))) {
            activity.startActivity(new Intent(activity, PwdLoginModifyActivity.class));
        } else {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
    }
}
