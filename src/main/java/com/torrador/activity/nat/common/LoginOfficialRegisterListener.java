/*
 * Click handler on the official-account merge screen that opens RegistFirstActivity with request
 * code 0, so the registration outcome returns to LoginOfficialMergeActivity as an activity result.
 */
package com.torrador.activity.nat.common;

import android.content.Intent;
import android.view.View;

class LoginOfficialRegisterListener implements View.OnClickListener {
    final LoginOfficialMergeActivity activity;

    LoginOfficialRegisterListener(LoginOfficialMergeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivityForResult(new Intent(this.activity, RegistFirstActivity.class), 0);
    }
}
