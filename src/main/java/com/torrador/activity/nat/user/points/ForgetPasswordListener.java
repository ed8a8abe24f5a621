/*
 * Forgot-password handler for the Alipay password dialog. It starts PwdPayValidateActivity from
 * the exchange activity and leaves the password dialog as it is.
 */
package com.torrador.activity.nat.user.points;

import android.content.Intent;
import android.view.View;

import com.torrador.activity.nat.user.pwd.PwdPayValidateActivity;

class ForgetPasswordListener implements android.view.View.OnClickListener {
    final ExchangeAlipayActivity activity;

    ForgetPasswordListener(ExchangeAlipayActivity exchangeAlipayActivity) {
        this.activity = exchangeAlipayActivity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, PwdPayValidateActivity.class));
    }
}
