/*
 * Drives sequential image upload. Every result, success or failure, removes the head of the
 * pending list, then either starts the next upload or, when the list is empty, sends all collected
 * urls to the page. Only successful results are appended to uploadResults, so failures just
 * shorten the final list.
 */
package com.torrador.activity.h5;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.LogUtil;

import org.json.JSONObject;

class UploadResultCallback implements ResultCallback<String> {
    final ImageUploadCallback parent;

    UploadResultCallback(ImageUploadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(String result) {
        LogUtil.debug(this,
                "+++++++++上传成功+++++++++" + result);
        parent.activity.uploadResults.put(result);
        uploadNextOrAnswer();
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
        LogUtil.debug(this,
                "+++++++++++++++图片上传失败+++++++++++++++");
        uploadNextOrAnswer();
    }

    /** Drops the file just sent, then sends the next one or, after the last, answers the page. */
    private void uploadNextOrAnswer() {
        // Index 0 is taken to be the file just sent; with three pending files, for example, two
        // more uploads follow before the page is answered.
        parent.pendingFiles.remove(0);
        if (parent.pendingFiles.size() > 0) {
            parent.activity.uploadImages(
                    parent.pendingFiles,
                    parent.callbackName,
                    parent.maxSize);
        } else {
            LogUtil.debug(this,
                    "上传图片集合："
                            + parent.activity.uploadResults);
            JSONObject jsonUrl = JsBridgeHelper
                    .buildImageListResult(
                            JsBridgeHelper
                                    .getToken(parent.activity.context),
                            parent.activity.pageConfig,
                            parent.activity.uploadResults);
            // pageUrl holds the jsFunction saved when image selection started, so it names the
            // page callback here.
            parent.activity.callJs(jsonUrl,
                    parent.activity.pageUrl);
        }
    }
}
