/*
 * Opens the hand password verification screen from settings, marking the launch with a where_from
 * extra of "1".
 */
package com.torrador.activity.nat.common;

import android.content.Intent;
import android.view.View;

import com.torrador.activity.nat.user.hand.HandPwdVerifyActivity;

class HandPwdSettingClickListener implements View.OnClickListener {
    private final SettingActivity activity;

    HandPwdSettingClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, HandPwdVerifyActivity.class);
        intent.putExtra("where_from", "1");
        // Request code 10 tags this launch, so its result comes back to the settings activity's
        // onActivityResult with that code.
        activity.startActivityForResult(intent, 10);
    }
}
