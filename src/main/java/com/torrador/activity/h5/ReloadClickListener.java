/*
 * Click listener that hands off to the activity's goBackOrFinish; no reload happens here.
 */
package com.torrador.activity.h5;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final BaseFragmentWebActivity activity;

    ReloadClickListener(BaseFragmentWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goBackOrFinish();
    }
}
