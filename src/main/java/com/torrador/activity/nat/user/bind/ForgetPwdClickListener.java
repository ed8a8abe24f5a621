package com.torrador.activity.nat.user.bind;

import android.content.Intent;
import android.view.View;

import com.torrador.activity.nat.user.pwd.PwdPayValidateActivity;

class ForgetPwdClickListener implements View.OnClickListener {
    final UserBankListActivity activity;

    ForgetPwdClickListener(UserBankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Starts the pay-password screen while the password dialog is left open.
        activity.startActivity(new Intent(activity, PwdPayValidateActivity.class));
    }
}
