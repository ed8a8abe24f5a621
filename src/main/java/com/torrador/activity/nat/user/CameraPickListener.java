package com.torrador.activity.nat.user;

import android.view.View;

import com.torrador.util.CameraHelper;

class CameraPickListener implements View.OnClickListener {

    CameraPickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Passes 3 to CameraHelper.pickImage; GalleryPickListener passes 2.
        CameraHelper.pickImage(activity, 3);
    }

    final UserInfoActivity activity;

}  // CameraPickListener
