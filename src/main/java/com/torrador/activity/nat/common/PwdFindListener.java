/*
 * Opens the password-recovery screen from login, clearing the password field first so the typed
 * password is gone when the user comes back.
 */
package com.torrador.activity.nat.common;

import android.content.Intent;
import android.view.View;

import com.torrador.activity.nat.user.pwd.PwdLoginFindActivity;

class PwdFindListener implements View.OnClickListener {
    final LoginActivity activity;

    PwdFindListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.passwordInput.setText("");
        this.activity.startActivity(new Intent(this.activity, PwdLoginFindActivity.class));
    }
}
