/*
 * Click handler that passes the current text of the activity's code field to bindCard.
 */
package com.torrador.activity.nat.user.bind;

import android.view.View;

/**
 * 绑定行业卡响应
 */
class CodeClickListener implements View.OnClickListener {

	final BindXingyeCardActivity activity;

	CodeClickListener(BindXingyeCardActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.bindCard(activity.codeInput.getText().toString());
	}
}
