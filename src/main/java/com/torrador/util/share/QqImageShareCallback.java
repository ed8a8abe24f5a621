/*
 * Finishes a QQ image share once a remote image has loaded. The bitmap is written to a local file,
 * and its path is added to the Bundle that ShareManager.shareToQq prepared, before the share call
 * is made.
 */
package com.torrador.util.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.ImageFileUtil;

class QqImageShareCallback implements ResultCallback<Bitmap> {
	final ShareManager shareManager;
	final Bundle params;

	QqImageShareCallback(ShareManager manager, Bundle params) {
		this.shareManager = manager;
		this.params = params;
	}

	@Override
	public void onSuccess(Bitmap bitmap) {
		String imageLocalUrl = ImageFileUtil.saveBitmap(bitmap);

		params.putString("imageLocalUrl", imageLocalUrl);

		// The manager's context is cast to Activity, so this share needs a ShareManager built from
		// an Activity.
		shareManager.qqApi.shareToQQ((Activity) shareManager.context, params,
				shareManager.qqListener);
	}

	// 暂用一个空方法
	@Override
	public void onError(ErrorDTO dto) {

	}
}
