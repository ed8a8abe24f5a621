/*
 * Receives the login broadcast for LoginActivity and, when the WeChat option reports success,
 * starts a third-party login with the union id from the intent.
 */
package com.torrador.activity.nat.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torrador.constants.CommonEnum;

public class LoginReceiveBroadCast extends BroadcastReceiver {
    final LoginActivity activity;

    public LoginReceiveBroadCast(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // A missing option defaults to -1. Cancel and refuse are matched but do nothing, as
            // does any other value.
            int option = intent.getIntExtra("login_wx_options", -1);
            if (option == CommonEnum.WX_LOGIN_OPTIONS.WX_OK.getName()) {
                String wxUnionId = intent.getStringExtra("wx_unionid");
                activity.loginWithThirdParty(wxUnionId, "hrwx");
            } else if (option == CommonEnum.WX_LOGIN_OPTIONS.WX_CANCEL.getName()) {

            } else if (option == CommonEnum.WX_LOGIN_OPTIONS.WX_REFUSE.getName()) {

            }
        }
    }
}
