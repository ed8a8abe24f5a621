/*
 * Completes a WeChat link share once the channel image has loaded. ShareManager.shareToWeixin
 * already set the webpage object, title and description on the message, so only the thumbnail is
 * added here before the request goes out through the manager's wxApi.
 */
package com.torrador.util.share;

import android.graphics.Bitmap;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;

class WxWebpageShareCallback implements ResultCallback<Bitmap> {
	final ShareManager shareManager;
	final WXMediaMessage message;
	final SendMessageToWX.Req req;

	WxWebpageShareCallback(ShareManager manager, WXMediaMessage msg,
			SendMessageToWX.Req req) {
		this.shareManager = manager;
		this.message = msg;
		this.req = req;
	}

	@Override
	public void onSuccess(Bitmap bitmap) {
		// The loaded bitmap serves only as the source of a 150x150 thumbnail and is recycled after
		// compression.
		Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
		message.thumbData = shareManager.compressThumb(thumbBmp);
		bitmap.recycle();

		req.transaction = shareManager.buildTransactionId("webpage");
		req.message = message;
		shareManager.wxApi.sendReq(req); // 向微信发送请求
	}

	@Override
	public void onError(ErrorDTO dto) {

	}
}
