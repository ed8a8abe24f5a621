package com.torrador.activity.nat.user;

import android.view.View;

import com.torrador.util.CameraHelper;

class GalleryPickListener implements View.OnClickListener {

    GalleryPickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Picks from the album with request code 2; CameraPickListener opens the camera with 3.
        CameraHelper.pickImage(activity, 2);
    }

    final UserInfoActivity activity;

}  // GalleryPickListener
