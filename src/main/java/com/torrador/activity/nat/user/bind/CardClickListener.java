/*
 * Click handler that reads the activity's phone field and passes its text to requestSmsCode.
 */
package com.torrador.activity.nat.user.bind;

import android.view.View;

/**
 * 请求行业验证码响应
 */
class CardClickListener implements View.OnClickListener {

	final BindXingyeCardActivity activity;

	CardClickListener(BindXingyeCardActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.requestSmsCode(activity.phoneInput.getText().toString());
	}
}
