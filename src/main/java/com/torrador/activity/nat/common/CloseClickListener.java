/*
 * Finishes the first registration activity whenever the attached view is clicked, closing that
 * screen.
 */
package com.torrador.activity.nat.common;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    private final RegistFirstActivity activity;

    CloseClickListener(RegistFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
