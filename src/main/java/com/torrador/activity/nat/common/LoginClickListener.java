/*
 * Login button handler: trims the account and password inputs into the activity's mobile and token
 * fields, then calls submitLogin, passing the image code only when its layout is visible and null
 * otherwise.
 */
package com.torrador.activity.nat.common;

import android.view.View;

/**
 * 监听登陆
 */
class LoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public void onClick(View view) {
        this.activity.mobile = this.activity.accountInput.getText().toString().trim();
        this.activity.token = this.activity.passwordInput.getText().toString().trim();
        // Unlike the other two inputs, the image code is passed untrimmed.
        String obj = this.activity.imageCodeInput.getText().toString();
        if (this.activity.imageCodeLayout.getVisibility() == View.VISIBLE) {
            this.activity.submitLogin(this.activity.mobile, this.activity.token, obj);
        } else {
            this.activity.submitLogin(this.activity.mobile, this.activity.token, null);
        }
    }
}
