/*
 * Click handler that resubmits the auth activity's loginToken field through submitLoginToken,
 * reading the field at click time rather than when the listener is built.
 */
package com.torrador.activity.nat.common;

import android.view.View;

class LoginAuthSubmitListener implements View.OnClickListener {
    final LoginAuthActivity activity;

    LoginAuthSubmitListener(LoginAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.submitLoginToken(this.activity.loginToken);
    }
}
