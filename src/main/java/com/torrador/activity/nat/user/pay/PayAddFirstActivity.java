/*
 * Screen for setting the pay password: it shows the password layout under the pay-password title,
 * and PayPasswordChangeListener turns each non-empty message from the field into a toast.
 */
package com.torrador.activity.nat.user.pay;

import android.os.Bundle;

import com.quarter365.R;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.widget.edittext.MNPasswordEditText;

/**
 * 密码初始化
 */
public class PayAddFirstActivity extends BaseFragmentActivity {

	private MNPasswordEditText passwordEditText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_add_first_activity);
		showMessage(null);
		setTitleText(getResources().getString(R.string.pay_pwd_title));
		bindBackButton();
	}

	@Override
	public void initView() {
		passwordEditText = (MNPasswordEditText) findViewById(R.id.pay_add_et_password);
	}

	@Override
	public void initData() {
		// Relies on initView having run first, because passwordEditText is only assigned there.
		passwordEditText.setOnPasswordChangeListener(new PayPasswordChangeListener(this));
	}

}
