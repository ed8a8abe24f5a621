/*
 * Click handler that closes the merge screen without setting a result of its own, so the caller
 * receives whatever result was set earlier, if any.
 */
package com.torrador.activity.nat.common;

import android.view.View;

class LoginMergeCloseListener implements View.OnClickListener {
    final LoginMergeActivity activity;

    LoginMergeCloseListener(LoginMergeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
