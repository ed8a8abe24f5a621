/*
 * Receives the QQ authorization id. When the id is not empty, it logs it and starts a third-party
 * login with the hrtencent type; errors that are present are shown as toasts.
 */
package com.torrador.activity.nat.common;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.LogUtil;
import com.torrador.util.StringUtils;
import com.torrador.util.ToastUtil;

 class QqAuthCallback implements ResultCallback<String>
{
	final  LoginActivity activity;
	QqAuthCallback(LoginActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onSuccess(String result)
	{
		// An empty id starts no login and shows the user no message.
		if (!StringUtils.isEmpty(result))
		{
			LogUtil.debug(this, "QQ授权id：" + result);
			activity.loginWithThirdParty(result, "hrtencent");
		}
	}

	@Override
	public void onError(ErrorDTO error)
	{
		if (error != null)
			ToastUtil.showToast(activity, error.getErrorMessage());
	}
}
