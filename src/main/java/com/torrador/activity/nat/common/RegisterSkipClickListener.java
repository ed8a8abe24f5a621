/*
 * Skips the registration step: it returns RESULT_OK with register_result 2 to the caller and
 * finishes, whereas RegisterUserCallback returns 1 after a completed registration.
 */
package com.torrador.activity.nat.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class RegisterSkipClickListener implements View.OnClickListener {
    private final RegisterActivity activity;

    RegisterSkipClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("register_result", 2);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
