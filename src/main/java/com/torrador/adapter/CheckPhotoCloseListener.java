/*
 * Closes the photo preview by finishing the adapter's activity whenever a displayed photo is
 * tapped.
 */
package com.torrador.adapter;

import android.view.View;

/**
    * 点击图片退出预览
    */
class CheckPhotoCloseListener implements View.OnClickListener {
    final CheckPhotoPagerAdapter adapter;

    CheckPhotoCloseListener(CheckPhotoPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.finish();
    }
}
