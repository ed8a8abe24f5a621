/*
 * Looks up R.string.common_number through the activity's resources at click time and hands that
 * text to SettingActivity.dialPhone.
 */
package com.torrador.activity.nat.common;

import android.view.View;

import com.quarter365.R;

class DialPhoneClickListener implements View.OnClickListener {
    private final SettingActivity activity;

    DialPhoneClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Calls the service number shown in the row.
        activity.dialPhone(activity.getResources().getString(R.string.common_number));
    }
}
