/*
 * Handles the choice made in the image source list. The chosen position indexes items, and the
 * label found there decides the action: open the camera with request code 3, or start
 * PhotoPickerActivity for a multiple pick of up to selectCount images with request code 2.
 */
package com.torrador.activity.h5;

import android.app.Activity;
import android.content.Intent;

import com.torrador.callback.ValueCallback;
import com.torrador.util.CameraHelper;
import com.torrador.widget.photopicker.PhotoPickerActivity;

import java.util.List;

class ImageSourceCallback implements ValueCallback {
    final BaseFragmentWebActivity activity;
    final List items;
    final int selectCount;

    ImageSourceCallback(BaseFragmentWebActivity activity, List items, int selectCount) {
        this.activity = activity;
        this.items = items;
        this.selectCount = selectCount;
    }

    @Override
    public void onValue(Object position) {
        // Any other label is ignored; position must be an Integer within the bounds of items.
        if ("相机".equals(items.get((Integer) position))) {
            CameraHelper.openCamera((Activity) activity.context,
                    3);
        } else if ("相册".equals(items.get((Integer) position))) {
            Intent intent = new Intent(activity.context, PhotoPickerActivity.class);
            intent.putExtra("select_count", selectCount);
            intent.setAction("lord.intent.action.MULTIPLE_PICK");
            activity.startActivityForResult(intent, 2);
        }
    }
}
