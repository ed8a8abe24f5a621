/*
 * Receives a local image path, compresses it to maxSize and hands it to the web helper for upload
 * with jsData. UploadResultCallback then reads this object's fields to move on through
 * pendingFiles and answer the page.
 */
package com.torrador.activity.h5;

import com.torrador.callback.ValueCallback;
import com.torrador.util.ImageFileUtil;
import com.torrador.util.StringUtils;

import java.util.List;

import org.json.JSONObject;

class ImageUploadCallback implements ValueCallback<String> {
    final BaseFragmentWebActivity activity;
    final int maxSize;
    final JSONObject jsData;
    final List pendingFiles;
    final String callbackName;

    ImageUploadCallback(BaseFragmentWebActivity activity, int maxSize, JSONObject jsData, List pendingFiles,
                        String callbackName) {
        this.activity = activity;
        this.maxSize = maxSize;
        this.jsData = jsData;
        this.pendingFiles = pendingFiles;
        this.callbackName = callbackName;
    }

    @Override
    public void onValue(String path) {
        // A null or empty path skips the upload, and with it the step that moves on to the next
        // pending file.
        if (!StringUtils.isEmpty(path)) {
            activity.webHelper.uploadImage(
                    ImageFileUtil.compressImage(path, maxSize),
                    jsData,
                    new UploadResultCallback(this));
        }
    }
}
