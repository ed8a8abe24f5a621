/*
 * Forwards every click on its view to the SettingActivity passed in at construction; it never
 * looks at which view was clicked.
 */
package com.torrador.activity.nat.common;

import android.view.View;

class CheckUpdateClickListener implements View.OnClickListener {
    private final SettingActivity activity;

    CheckUpdateClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Compares the stored app_data version with this build's version code.
        activity.checkUpdate();
    }
}
