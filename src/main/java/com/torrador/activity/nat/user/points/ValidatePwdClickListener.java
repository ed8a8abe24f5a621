/*
 * Click handler on the mobile exchange screen that opens PwdPayValidateActivity, without asking
 * for a result back.
 */
package com.torrador.activity.nat.user.points;

import android.content.Intent;
import android.view.View;

import com.torrador.activity.nat.user.pwd.PwdPayValidateActivity;

class ValidatePwdClickListener implements View.OnClickListener {
    ValidatePwdClickListener(ExchangeMobileActivity activity1) {
        activity = activity1;
    }

    public void onClick(View v) {
        activity.startActivity(new Intent(activity, PwdPayValidateActivity.class));
    }

    final ExchangeMobileActivity activity;
}
