/*
 * Forgot-password link in the pay password dialog, which opens PwdPayValidateActivity over the
 * activity it was built with and leaves the dialog open.
 */
package com.torrador.activity.nat.user.bind;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.torrador.activity.nat.user.pwd.PwdPayValidateActivity;

class ForgetPwdClickListener implements View.OnClickListener {
    final Activity activity;

    ForgetPwdClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, PwdPayValidateActivity.class));
    }
}
