/*
 * Handles the Weibo SSO authorization result started by ThirdPartyLogin.loginSina. A valid token's
 * uid, when not empty, goes to the manager's bindCallback rather than its loginCallback. Invalid
 * tokens and cancels are only logged.
 */
package com.torrador.util.share;

import android.os.Bundle;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;
import com.torrador.util.LogUtil;
import com.torrador.util.StringUtils;

class WeiboLoginListener implements WeiboAuthListener {
	final ThirdPartyLogin loginManager;

	WeiboLoginListener(ThirdPartyLogin manager) {
		this.loginManager = manager;
	}

	@Override
	public void onComplete(Bundle values) {
		Oauth2AccessToken accessToken = Oauth2AccessToken
				.parseAccessToken(values);
		if (accessToken.isSessionValid()) {
			String openid = accessToken.getUid();
			LogUtil.log(this, openid + "----------------------sina openid");
			if (!StringUtils.isEmpty(openid)) {
				if (loginManager.getBindCallback() != null) {
					loginManager.getBindCallback().onSuccess(openid);
				}
			}
		} else {
			// For an invalid token, the code value from the bundle is logged, or an empty string
			// when it is absent.
			LogUtil.log(this, values.getString("code", "") + "-----------------code");
		}
	}

	@Override
	public void onCancel() {
		LogUtil.log(this, "-----------------cancel");

	}

	@Override
	public void onWeiboException(WeiboException arg0) {

	}
}
