package com.torrador.activity.nat.user;

import android.view.View;

import com.torrador.util.CameraHelper;

class CameraPickListener implements View.OnClickListener {

    CameraPickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Opens the camera with request code 3; GalleryPickListener picks from the album with 2.
        CameraHelper.openCamera(activity, 3);
    }

    final UserInfoActivity activity;

}  // CameraPickListener
