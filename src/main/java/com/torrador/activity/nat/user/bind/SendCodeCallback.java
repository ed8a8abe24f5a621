/*
 * Callback for the SMS code request. On success it stores the returned value as userId, toasts a
 * sent notice, schedules countdownRunnable one second later and disables the code button. On error
 * it re-enables the button and toasts any error message.
 */
package com.torrador.activity.nat.user.bind;

import com.quarter365.R;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.ToastUtil;

/**
 * 请求手机验证码网络回调
 */
class SendCodeCallback implements ResultCallback<String> {

	final BindXingyeCardActivity activity;

	SendCodeCallback(BindXingyeCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String value) {
		activity.userId = value;
		ToastUtil.show(activity, activity.getResources().getString(R.string.register_send_message));
		activity.handler.postDelayed(activity.countdownRunnable, 1000);
		activity.getCodeButton.setClickable(false);
	}

	@Override
	public void onError(ErrorDTO errorDto) {
		activity.getCodeButton.setClickable(true);
		if (errorDto != null) {
			ToastUtil.show(activity, errorDto.getErrorMessage());
		}
	}
}
