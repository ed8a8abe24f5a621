/*
 * Click handler that calls the login activity's loadConfig without looking at the clicked view.
 */
package com.torrador.activity.nat.common;

import android.view.View;

class LoginSwitchListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginSwitchListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.loadConfig();
    }
}
