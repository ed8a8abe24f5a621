/*
 * Completes a WeChat image share after ImageFileUtil has loaded the remote image. The request and
 * message come from ShareManager.shareToWeixin with the scene already chosen. On success the full
 * bitmap becomes the image object and a 150x150 thumbnail is compressed. The request then gets an
 * img transaction id and goes out through the manager's wxApi.
 */
package com.torrador.util.share;

import android.graphics.Bitmap;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;

class WxImageShareCallback implements ResultCallback<Bitmap> {
	final ShareManager shareManager;
	final WXMediaMessage message;
	final SendMessageToWX.Req req;

	WxImageShareCallback(ShareManager manager, WXMediaMessage msg,
			SendMessageToWX.Req req) {
		this.shareManager = manager;
		this.message = msg;
		this.req = req;
	}

	@Override
	public void onSuccess(Bitmap bitmap) {
		WXImageObject imgObj = new WXImageObject(bitmap);
		message.mediaObject = imgObj;

		// 设置缩略图
		Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
		message.thumbData = shareManager.compressThumb(thumbBmp);
		// compressThumb recycles the thumbnail itself; the source bitmap is recycled here once
		// both of its uses are done.
		bitmap.recycle();

		req.transaction = shareManager.buildTransactionId("img");
		req.message = message;
		shareManager.wxApi.sendReq(req); // 向微信发送请求
	}

	@Override
	public void onError(ErrorDTO dto) {

	}
}
