/*
 * Click listener that finishes the given activity; it is attached to the common title bar's back
 * button.
 */
package com.torrador.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final BaseFragmentActivity activity;

    FinishClickListener(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
