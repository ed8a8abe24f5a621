/*
 * Asks CameraHelper to open the album for this fragment with code 2, which the fragment's
 * onActivityResult treats as an album pick to crop.
 */
package com.torrador.fragment;

import android.view.View;

import com.torrador.util.CameraHelper;

/**
 * 从相册点击监听器
 */
class AlbumClickListener implements View.OnClickListener {

    final UserHomeFragment2 fragment;

    AlbumClickListener(UserHomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        CameraHelper.openAlbum(fragment, 2);
    }
}
