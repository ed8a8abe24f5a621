/*
 * Asks the first registration activity to request a new graph id on click; SmsSendCallback makes
 * the same request on error 217.
 */
package com.torrador.activity.nat.common;

import android.view.View;

class RegistFirstActionListener implements View.OnClickListener {
    private final RegistFirstActivity activity;

    RegistFirstActionListener(RegistFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.requestGraphId();
    }
}
