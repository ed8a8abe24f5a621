/*
 * Click handler on the login-password change screen that opens PwdLoginFindActivity for recovery.
 * The change screen is not finished, so it stays on the back stack.
 */
package com.torrador.activity.nat.user.pwd;

import android.content.Intent;
import android.view.View;

class PwdLoginModifyFindListener implements View.OnClickListener {
    final PwdLoginModifyActivity activity;

    PwdLoginModifyFindListener(final PwdLoginModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.startActivity(new Intent(activity,
                PwdLoginFindActivity.class));
    }
}
