/*
 * Handles the reply to a refresh-token login by dispatching on its result field. Success exchanges
 * the refresh token, failure shows the message, and two authorization codes open confirmation
 * screens. A third-party success keeps the third token and relabels the title and login button
 * with the bind caption. Errors are ignored.
 */
package com.torrador.activity.nat.common;

import android.content.Intent;

import com.torrador.callback.ResultCallback;
import com.torrador.constants.CommonEnum.ENUM_LOGIN_TYPE;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.ToastUtil;

import org.json.JSONObject;

 class RefreshLoginCallback implements ResultCallback<JSONObject>
{
	final  LoginActivity activity;
	RefreshLoginCallback(LoginActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onSuccess(JSONObject result)
	{
		// The reply is read without a null check, so this callback expects a non-null result.
		int loginResult = result.optInt("result");
		if (loginResult == ENUM_LOGIN_TYPE.LOGIN_SUCCESS.getName())
		{
			// Swaps "refreshToken" for a token, which the token call stores before the user info is fetched.
			activity.loginByRefreshToken(result.optString("refreshToken"));
		} else if (loginResult == ENUM_LOGIN_TYPE.LOGIN_FAILED.getName())
		{ // 登录失败
			ToastUtil.showToast(activity, result.optString("resultMessage"));
		} else if (loginResult == ENUM_LOGIN_TYPE.LOGIN_AUTHORIZE.getName())
		{ //账号登录授权
			Intent intent = new Intent(activity, LoginAuthActivity.class);
			intent.putExtra("login_token", result.optString("loginToken"));
			intent.putExtra("where_from", "from_login");
			activity.startActivityForResult(intent, 5);
		} else if (loginResult == ENUM_LOGIN_TYPE.LOGIN_PHONE_AUTH.getName())
		{ //手机登录授权
			Intent intent = new Intent(activity, LoginPhoneConfirmActivity.class);
			intent.putExtra("where_from", 1);
			intent.putExtra("login_token", result.optString("loginToken"));
			activity.startActivityForResult(intent, 4);
		} else if (loginResult == ENUM_LOGIN_TYPE.LOGIN_THIRD_SUCCESS.getName())
		{ //第三方登录成功
			// The kept thirdToken is what the register button later passes on as third_token.
			activity.sessionKey = result.optString("thirdToken");

			activity.setTitleText("绑定");
			activity.loginButton.setText("绑定");
		}

	}

	@Override
	public void onError(ErrorDTO error)
	{
		
	}

}
