/*
 * Passes the Weibo authorization result straight to a third-party login of type hrweibo, without
 * the empty check the QQ callback makes; errors are ignored.
 */
package com.torrador.activity.nat.common;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;

 class WeiboAuthCallback implements ResultCallback<String>
{
	final  LoginActivity activity;
	WeiboAuthCallback(LoginActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onSuccess(String result)
	{
		activity.loginWithThirdParty(result, "hrweibo");
	}

	@Override
	public void onError(ErrorDTO error)
	{
		
	}
}
