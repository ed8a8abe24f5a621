/*
 * Click listener that keeps the LogOutActivity it was built with and calls its buildUnbindJson on
 * every tap.
 */
package com.torrador.activity.nat.user;

import android.view.View;

class LogOutClickListener implements View.OnClickListener {

    final LogOutActivity activity;

    LogOutClickListener(LogOutActivity logOutActivity) {
        activity = logOutActivity;
    }

    @Override
    public void onClick(View v) {
        activity.buildUnbindJson();
    }
}
