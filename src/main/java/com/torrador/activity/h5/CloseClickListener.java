/*
 * Click listener that finishes the web activity outright instead of stepping back through its page
 * history.
 */
package com.torrador.activity.h5;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final BaseFragmentWebActivity activity;

    CloseClickListener(BaseFragmentWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
