/*
 * Click listener that finishes HandPwdVerifyActivity. That activity attaches it to its back
 * layout, which is shown only when the "where_from" extra is "1".
 */
package com.torrador.activity.nat.user.hand;

import android.view.View;

class CloseClickListener implements View.OnClickListener{

    final HandPwdVerifyActivity activity;

    CloseClickListener(HandPwdVerifyActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
