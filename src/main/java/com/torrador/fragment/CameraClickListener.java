/*
 * Asks CameraHelper to open the camera from the fragment's activity with code 3, the code the
 * fragment's onActivityResult treats as a camera capture.
 */
package com.torrador.fragment;

import android.view.View;

import com.torrador.util.CameraHelper;

/**
 * 从相机点击监听器
 */
class CameraClickListener implements View.OnClickListener {

    final UserHomeFragment2 fragment;

    CameraClickListener(UserHomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        CameraHelper.openCamera(fragment.getActivity(), 3);
    }
}
