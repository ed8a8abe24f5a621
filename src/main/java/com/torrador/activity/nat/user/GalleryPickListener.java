package com.torrador.activity.nat.user;

import android.view.View;

import com.torrador.util.CameraHelper;

class GalleryPickListener implements View.OnClickListener {

    GalleryPickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Passes 2 to CameraHelper.pickImage; CameraPickListener passes 3.
        CameraHelper.pickImage(activity, 2);
    }

    final UserInfoActivity activity;

}  // GalleryPickListener
