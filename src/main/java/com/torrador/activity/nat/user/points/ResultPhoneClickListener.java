/*
 * Reads the phone text view at click time, so whatever the result screen shows then is passed to
 * ToastUtil.callPhone, with the result activity as context.
 */
package com.torrador.activity.nat.user.points;

import android.view.View;

import com.torrador.util.ToastUtil;

/**
 * Opens the dialer with the service number shown on the result screen.
 */
class ResultPhoneClickListener implements View.OnClickListener {

    ResultPhoneClickListener(ExchangeResultActivity activity1) {
        resultActivity = activity1;
    }

    public void onClick(View v) {
        ToastUtil.callPhone(resultActivity, resultActivity.phoneTextView.getText().toString());
    }

    final ExchangeResultActivity resultActivity;
}
