/*
 * Shows a short toast for each outcome the QQ SDK reports for a share started through
 * ShareManager, using the manager's context; no other callback is told.
 */
package com.torrador.util.share;

import android.widget.Toast;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class QqShareListener implements IUiListener {
	final ShareManager shareManager;

	QqShareListener(ShareManager shareManager) {
		this.shareManager = shareManager;
	}

	@Override
	public void onComplete(Object response) {
		Toast.makeText(shareManager.context, "分享成功", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onError(UiError e) {
		// The error toast joins three fields of the UiError around the fixed failure text.
		Toast.makeText(shareManager.context, e.b + "," + e.a + "分享失败" + e.c, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onCancel() {
		Toast.makeText(shareManager.context, "分享取消", Toast.LENGTH_SHORT).show();
	}
}
