/*
 * Click handler on the user info screen that starts PwdLoginModifyActivity with a bare intent,
 * without finishing the user info activity.
 */
package com.torrador.activity.nat.user;

import android.content.Intent;
import android.view.View;

import com.torrador.activity.nat.user.pwd.PwdLoginModifyActivity;

class LoginPwdOpenListener implements View.OnClickListener {

    LoginPwdOpenListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.startActivity(new Intent(activity, PwdLoginModifyActivity.class));
    }

    final UserInfoActivity activity;

}  // LoginPwdOpenListener
