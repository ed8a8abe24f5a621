/*
 * Focus listener that dismisses the activity's pop list once the watched view loses focus; gaining
 * focus does nothing.
 */
package com.torrador.activity.h5;

import android.view.View;

class FocusDismissListener implements View.OnFocusChangeListener {
    final BaseFragmentWebActivity activity;

    FocusDismissListener(BaseFragmentWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.popList.dismiss();
        }
    }
}
