/*
 * Handles the server reply to a login request by dispatching on its integer result field. Success
 * stores the returned token, several codes open a confirmation, authorization or merge screen for
 * a result, a graph code reloads config, and any other code shows the reply message. Request
 * errors are shown as toasts, and error 213 also raises one of two activity counters. The params
 * passed in are read only for a thirdToken value, which picks the success toast.
 */
package com.torrador.activity.nat.common;

import android.content.Intent;
import android.view.View;

import com.quarter365.R;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.callback.ResultCallback;
import com.torrador.constants.CommonEnum.ENUM_LOGIN_TYPE;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;
import com.torrador.util.ToastUtil;

import org.json.JSONObject;

 class LoginResultCallback implements ResultCallback<JSONObject>
{
	final  LoginActivity activity;
	/**
	 * These are the request params of the login call; a non-empty thirdToken in them selects the
	 * bind-success toast instead of the plain login one.
	 */
	final RequestParams thirdLoginInfo;
	LoginResultCallback(LoginActivity activity, RequestParams params) {
		this.activity = activity;
		this.thirdLoginInfo = params;
	}

	@Override
	public void onSuccess(JSONObject result)
	{
		
		// A null reply is ignored and gives no feedback.
		if (result != null)
		{
			int loginResult = result.optInt("result");
			if (loginResult == ENUM_LOGIN_TYPE.LOGIN_SUCCESS.getName())
			{ // 登录成功
				if (!StringUtils.isEmpty(thirdLoginInfo.optString("thirdToken")))
				{
					ToastUtil.showToast(activity, activity.getResources().getString(R.string.third_band_success));
				}
				else
					ToastUtil.showToast(activity, "登录成功");
				String token = result.optString("token");
				activity.saveToken(token);
			} else if (loginResult == ENUM_LOGIN_TYPE.LOGIN_PHONE_AUTH_LOGIN.getName())
			{ // 需要手机确认登录
				// Phone confirmation carries the entered mobile and where_from 2 and returns under
				// request code 2; the phone authorization branch below reuses this screen with
				// where_from 1 and request code 4.
				Intent intent = new Intent(activity, LoginPhoneConfirmActivity.class);
				intent.putExtra("where_from", 2);
				intent.putExtra("register_phone", activity.mobile);
				intent.putExtra("login_token", result.optString("loginToken"));
				activity.startActivityForResult(intent, 2);

			} else if (loginResult == ENUM_LOGIN_TYPE.LOGIN_AUTHORIZE.getName())
			{ // 账号登录授权
				Intent intent = new Intent(activity, LoginAuthActivity.class);
				intent.putExtra("login_token", result.optString("loginToken"));
				intent.putExtra("where_from", "from_login");
				activity.startActivityForResult(intent, 5);
			} else if (loginResult == ENUM_LOGIN_TYPE.LOGIN_PHONE_AUTH.getName())
			{ // 手机登录授权
				Intent intent = new Intent(activity, LoginPhoneConfirmActivity.class);
				intent.putExtra("where_from", 1);
				intent.putExtra("login_token", result.optString("loginToken"));
				activity.startActivityForResult(intent, 4);
			} else if (loginResult == ENUM_LOGIN_TYPE.LOGIN_AUTH_MERGE.getName())
			{
				// The merge screen is started with no extras and returns under request code 6.
				Intent intent = new Intent(activity, LoginOfficialMergeActivity.class);

				activity.startActivityForResult(intent, 6);
			} else if (loginResult == ENUM_LOGIN_TYPE.LOGIN_SHOW_GRAPH.getName())
			{
				ToastUtil.showToast(activity, result.optString("resultMessage"));
				activity.loadConfig();
			} else
			{
				// Config is reloaded here only while the image-code row is already visible; the
				// message is shown either way.
				if (activity.imageCodeLayout.getVisibility() == View.VISIBLE)
					activity.loadConfig();
				
				ToastUtil.showToast(activity, result.optString("resultMessage"));
			}
		}
	}

	@Override
	public void onError(ErrorDTO error)
	{
		if (error != null)
		{
			ToastUtil.showToast(activity, error.getErrorMessage());
			// For error 213, the visible form decides which counter grows: pendingCount while the
			// password row shows, otherwise status.
			if (error.getErrorCode() == 213)
			{
				if (activity.imageCodeLayout.getVisibility() == View.VISIBLE)
					activity.loadConfig();
				if (activity.passwordLayout.getVisibility() == View.VISIBLE)
					activity.pendingCount++;
				else
					activity.status++;
			}
		}
	}
}
