/*
 * Click handler that sends the merge activity's loginToken field to submitMerge, reading the field
 * at click time rather than at construction.
 */
package com.torrador.activity.nat.common;

import android.view.View;

class LoginMergeSubmitListener implements View.OnClickListener {
    final LoginMergeActivity activity;

    LoginMergeSubmitListener(LoginMergeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.submitMerge(this.activity.loginToken);
    }
}
