/*
 * Click handler that opens RegistFirstActivity from the auth screen with request code 0, so its
 * outcome comes back to LoginAuthActivity as an activity result.
 */
package com.torrador.activity.nat.common;

import android.content.Intent;
import android.view.View;

class LoginAuthRegisterListener implements View.OnClickListener {
    final LoginAuthActivity activity;

    LoginAuthRegisterListener(LoginAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivityForResult(new Intent(this.activity, RegistFirstActivity.class), 0);
    }
}
