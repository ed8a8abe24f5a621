/*
 * Closes the photo viewer by finishing its activity when the back control is tapped.
 */
package com.torrador.activity.nat.product;

import android.view.View;

class CheckPhotoBackClickListener implements View.OnClickListener {
    final CheckPhotoActivity activity;

    CheckPhotoBackClickListener(CheckPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
