/*
 * Turns the results of the QQ SDK login flow into calls on the loginCallback held by
 * ThirdPartyLogin. A response that carries an openid goes to onSuccess. A null or empty response,
 * an SDK error and a cancel all become onError with the same code, 213; only the message resource
 * differs for a cancel. Every path checks the callback for null first, so a login can run with no
 * callback set.
 */
package com.torrador.util.share;

import com.quarter365.R;
import com.torrador.dto.ErrorDTO;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

class QqLoginListener implements IUiListener {
	final ThirdPartyLogin loginManager;

	QqLoginListener(ThirdPartyLogin loginManager) {
		this.loginManager = loginManager;
	}

	@Override
	public void onComplete(Object arg0) {
		if (arg0 == null) {
			if (loginManager.getLoginCallback() != null) {
				ErrorDTO dto = new ErrorDTO();
				dto.setErrorCode(213);
				dto.setErrorMessage(loginManager.context.getResources().getString(R.string.login_failed));
				loginManager.getLoginCallback().onError(dto);
			}
			return;
		}
		JSONObject jo = (JSONObject) arg0;
		if (jo != null && jo.length() == 0) {
			if (loginManager.getLoginCallback() != null) {
				ErrorDTO dto = new ErrorDTO();
				dto.setErrorCode(213);
				dto.setErrorMessage(loginManager.context.getResources().getString(R.string.login_failed));
				loginManager.getLoginCallback().onError(dto);
			}
			return;
		}
		try {
			// The openid string from the response JSON is the only value handed on to the
			// callback.
			String openid = jo.getString("openid");
			if (loginManager.getLoginCallback() != null) {
				loginManager.getLoginCallback().onSuccess(openid);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * 登录失败时调用
	 */
	@Override
	public void onError(UiError arg0) {
		// The UiError details are not passed on, so callers see only the fixed code and the
		// login_failed message.
		if (loginManager.getLoginCallback() != null) {
			ErrorDTO dto = new ErrorDTO();
			dto.setErrorCode(213);
			dto.setErrorMessage(loginManager.context.getResources().getString(R.string.login_failed));
			loginManager.getLoginCallback().onError(dto);
		}
	}

	@Override
	public void onCancel() {
		if (loginManager.getLoginCallback() != null) {
			ErrorDTO dto = new ErrorDTO();
			dto.setErrorCode(213);
			dto.setErrorMessage(loginManager.context.getResources().getString(R.string.login_user_cancel));
			loginManager.getLoginCallback().onError(dto);
		}
	}
}
