/*
 * On click, reads the about screen's wxText view at that moment and hands the string to the
 * activity's copyToClipboard helper.
 */
package com.torrador.activity.nat.common;

import android.view.View;

class AboutUsSubmitListener implements View.OnClickListener {
    private final AboutUsActivity activity;

    AboutUsSubmitListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.copyToClipboard(activity.wxText.getText().toString());
    }
}
