/*
 * Click handler that hands control back to the login activity by calling routeAfterLogin,
 * whichever view was clicked.
 */
package com.torrador.activity.nat.common;

import android.view.View;

class LoginAgreementListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginAgreementListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.routeAfterLogin();
    }
}
