/*
 * Broadcast receiver for the pay result. It reads the pay_wx_options int extra, which defaults to
 * 1 when absent, and sends the built result to the page callback named when the receiver was
 * created.
 */
package com.torrador.activity.h5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torrador.helper.JsBridgeHelper;

class PayResultReceiver extends BroadcastReceiver {
    final BaseFragmentWebActivity activity;
    final String callbackName;

    PayResultReceiver(BaseFragmentWebActivity activity, String callbackName) {
        this.activity = activity;
        this.callbackName = callbackName;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            int pay_status = intent.getIntExtra("pay_wx_options", 1);
            activity.callJs(JsBridgeHelper.buildWxPayResult(pay_status), callbackName);
        }
    }

}
