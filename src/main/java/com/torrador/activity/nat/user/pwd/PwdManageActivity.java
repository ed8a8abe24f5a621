/*
 * Password management menu whose three rows each get a click listener in initData. onResume picks
 * the payment-password tip from a stored boolean, so the text is updated each time the screen
 * comes back to the foreground.
 */
package com.torrador.activity.nat.user.pwd;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.constants.PageCodeEnum;
import com.torrador.util.PreferenceUtil;

public class PwdManageActivity extends BaseFragmentActivity {

    private RelativeLayout loginLayout;
    private RelativeLayout payManageLayout;
    private RelativeLayout payLayout;
    private TextView payTipText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_pwd_manage_activity);
		showMessage(PageCodeEnum.USER_PASSWORD_MANAGE.getValue());
		setTitleText(getResources()
				.getString(R.string.self_home_pwd_manage_title));
		bindBackButton();
	}

	@Override
	public void initView() {
		loginLayout = (RelativeLayout) findViewById(R.id.pwd_rl_login);
        payManageLayout = (RelativeLayout) findViewById(R.id.pwd_bt_pay_manage);
        payLayout = (RelativeLayout) findViewById(R.id.pwd_rl_pay);
        payTipText = (TextView) findViewById(R.id.pwd_pay_tv_tip);
	}

	@Override
	public void initData() {
		loginLayout.setOnClickListener(new PwdManageModifyClickListener(this));
        payManageLayout.setOnClickListener(new PwdManageHandClickListener(this));
        payLayout.setOnClickListener(new PwdManagePayClickListener(this));
	}

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is read from the hrinsurance_user preferences with default false, so a missing
        // key shows the pay_pwd_no text.
        if (PreferenceUtil.getBoolean(this, "hrinsurance_user", "user_has_pay", false)) {
            payTipText.setText(getResources().getString(R.string.pay_pwd_has));
        } else {
            payTipText.setText(getResources().getString(R.string.pay_pwd_no));
        }
    }
}
