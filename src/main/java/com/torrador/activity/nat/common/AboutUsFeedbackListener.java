/*
 * Click handler for the about-us screen that copies the current text of the activity's
 * officialText view to the clipboard via copyToClipboard.
 */
package com.torrador.activity.nat.common;

import android.view.View;

class AboutUsFeedbackListener implements View.OnClickListener {
    final AboutUsActivity activity;

    AboutUsFeedbackListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.copyToClipboard(this.activity.officialText.getText().toString());
    }
}
