/*
 * Finishes the photo viewer activity when its close control is tapped, with the same effect as the
 * back handler.
 */
package com.torrador.activity.nat.product;

import android.view.View;

class CheckPhotoCloseClickListener implements View.OnClickListener {
    final CheckPhotoActivity activity;

    CheckPhotoCloseClickListener(CheckPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
