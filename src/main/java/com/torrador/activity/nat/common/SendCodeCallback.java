/*
 * Handles the reply to an SMS code request. Success keeps the returned sms id and confirms the
 * send. Failure re-enables the get-code button, then reloads config or shows the error.
 */
package com.torrador.activity.nat.common;

import android.view.View;

import com.quarter365.R;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.ToastUtil;

 class SendCodeCallback implements ResultCallback<String>
{
	final  LoginActivity activity;
	SendCodeCallback(LoginActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onSuccess(String result)
	{
		activity.smsId = result;
		ToastUtil.showToast(activity, activity.getResources().getString(R.string.register_send_message));
	}

	@Override
	public void onError(ErrorDTO error)
	{
		// The button is re-enabled before the null check, so even an error with no details frees
		// it.
		activity.setCodeButtonEnabled(true);
		if (error != null)
		{
			// Error 217 reloads config without a toast; other errors reload config only while the
			// image-code row shows, and then show their message.
			if (error.getErrorCode() == 217)
			{
				activity.loadConfig();
			}
			else
			{
				if (activity.imageCodeLayout.getVisibility() == View.VISIBLE)
					activity.loadConfig();

				ToastUtil.showToast(activity, error.getErrorMessage());
			}

		}
	}

}
