/*
 * Completes a Weibo share once the share image has loaded. For share type 6 the bitmap becomes the
 * thumbnail of a web page object with a title, description and link; for any other type it is
 * attached as a plain image. In both cases it is scaled to 150 by 150 and the message is sent
 * through the activity's weiboApi. A failed load finishes the share activity without sending.
 */
package com.torrador.activity.nat.common;

import android.graphics.Bitmap;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.utils.Utility;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;

/**
 * 分享图片回调
 */
class ShareImageCallback implements ResultCallback<Bitmap> {
    final String shareType;
    final WeiboMultiMessage message;
    final String title;
    final String description;
    final String actionUrl;
    final ShareSinaActivity activity;

    ShareImageCallback(ShareSinaActivity shareSinaActivity, String shareType, WeiboMultiMessage message, String str, String description, String actionUrl) {
        this.activity = shareSinaActivity;
        this.shareType = shareType;
        this.message = message;
        this.title = str;
        this.description = description;
        this.actionUrl = actionUrl;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        // equals is called on shareType, so it must not be null.
        if (!this.shareType.equals("6")) {
            ImageObject imageObj = new ImageObject();
            // Scaled to exactly 150 by 150 with filtering, whatever the bitmap's aspect ratio.
            imageObj.setImageObject(Bitmap.createScaledBitmap(bitmap, 150, 150, true));
            this.message.imageObject = imageObj;
        } else {
            WebpageObject webObj = new WebpageObject();
            // A new GUID gives each shared web page its own identify value.
            webObj.identify = Utility.generateGUID();
            webObj.title = this.title;
            webObj.description = this.description;
            Bitmap b1 = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
            webObj.setThumbImage(b1);
            webObj.actionUrl = this.actionUrl;
            this.message.mediaObject = webObj;
        }
        SendMultiMessageToWeiboRequest req = new SendMultiMessageToWeiboRequest();
        // The current time in milliseconds, as text, serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.multiMessage = this.message;
        this.activity.weiboApi.sendRequest(this.activity, req);
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
        this.activity.finish();
    }
}
