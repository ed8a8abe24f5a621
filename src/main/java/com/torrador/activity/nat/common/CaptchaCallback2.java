/*
 * Handles the reply to a captcha request for the login screen. On success it shows the image-code
 * row, keeps the returned id on the activity and loads the image for that id. Errors are ignored.
 */
package com.torrador.activity.nat.common;

import android.view.View;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;

 class CaptchaCallback2 implements ResultCallback<String>
{
	final  LoginActivity activity;
	CaptchaCallback2(LoginActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onSuccess(String result)
	{
		activity.imageCodeLayout.setVisibility(View.VISIBLE);
		activity.graphId = result;
		activity.loadImageCode(activity.graphId);
	}

	@Override
	public void onError(ErrorDTO error)
	{
	}

}
