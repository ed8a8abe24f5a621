/*
 * Routes link handling for the owning web activity: URLs starting with "tel:" are handed to the
 * system as an ACTION_VIEW intent started from that activity, every other URL is logged and loaded
 * into the same view, and pages with a failed certificate check are cancelled.
 */
package com.torrador.activity.h5;

import android.content.Intent;
import android.net.Uri;

import com.torrador.util.LogUtil;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * HTML5状态处理类
 */
class H5WebViewClient extends WebViewClient {

    /**
	 * 外部activity
	 */
	final BaseFragmentWebActivity activity;

	/**
	 * 构造函数
	 */
	H5WebViewClient(BaseFragmentWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (url.startsWith("tel:")) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			activity.startActivity(intent);
			// Returning true tells the WebView this link was consumed, so it does not try to open
			// the tel address as a page.
			return true;
		} else {
			LogUtil.debug(this,"加载过的url："+url);
			view.loadUrl(url);

		}
		return false;
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		// 证书校验失败时不继续加载
		handler.cancel();
	}
};
