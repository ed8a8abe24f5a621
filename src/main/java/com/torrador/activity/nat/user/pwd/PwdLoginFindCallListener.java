/*
 * Click handler that asks the recovery activity to show its call dialog, passing the number held
 * in the common_number string resource.
 */
package com.torrador.activity.nat.user.pwd;

import android.view.View;

import com.quarter365.R;

class PwdLoginFindCallListener implements View.OnClickListener {
    final PwdLoginFindActivity activity;

    PwdLoginFindCallListener(final PwdLoginFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.showCallDialog(activity.getString(R.string.common_number));
    }
}
