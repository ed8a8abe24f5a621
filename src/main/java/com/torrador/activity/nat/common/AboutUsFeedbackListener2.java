/*
 * Copies the current text of the about screen's sinaText view to the clipboard through the
 * activity's copyToClipboard helper whenever the attached view is clicked.
 */
package com.torrador.activity.nat.common;

import android.view.View;

class AboutUsFeedbackListener2 implements View.OnClickListener {
    private final AboutUsActivity activity;

    AboutUsFeedbackListener2(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.copyToClipboard(activity.sinaText.getText().toString());
    }
}
