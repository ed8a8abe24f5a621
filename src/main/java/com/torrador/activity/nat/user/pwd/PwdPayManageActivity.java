/*
 * Pay-password management menu with two entries, change and find, each wired to its own listener.
 * initData relies on initView having already found both buttons. The tip line gets the stored user
 * name when one exists. The screen closes itself when any activity result arrives with RESULT_OK.
 */
package com.torrador.activity.nat.user.pwd;

import android.app.Activity;
import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.constants.PageCodeEnum;
import com.torrador.util.PreferenceUtil;
import com.torrador.util.StringUtils;

/**
 * 支付密码管理
 */
public class PwdPayManageActivity extends BaseFragmentActivity {

    private RelativeLayout changeButton;
    private RelativeLayout findButton;

    private TextView tipView;

    @Override
    protected void onCreate(final android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pwd_pay_manage_activity);

        showMessage(PageCodeEnum.USER_PAY_PASSWORD_MANAGE.getValue());
        bindBackButton();
        setTitleText(getResources().getString(R.string.dialog_pwd_title));
    }

    @Override
    public void initView() {
        changeButton = (RelativeLayout) findViewById(R.id.pwd_rl_change);
        findButton = (RelativeLayout) findViewById(R.id.pwd_rl_find);
        tipView = (TextView) findViewById(R.id.pay_pwd_tv_tip);

        // The lookup defaults to null. A missing or empty name leaves the tip with the text from
        // its layout.
        final String userName = PreferenceUtil.getString(this,
                "hrinsurance_user", "user_name",
                null);

        if (!StringUtils.isEmpty(userName)) {
            tipView.setText(String.format(getResources().getString(
                    R.string.pay_pwd_tip), userName));
        }
    }

    @Override
    public void initData() {
        changeButton.setOnClickListener(new PwdPayManageModifyListener(PwdPayManageActivity.this));
        findButton.setOnClickListener(new PwdPayManageValidateListener(PwdPayManageActivity.this));
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is ignored, so RESULT_OK from either flow finishes this menu too.
        if (resultCode == Activity.RESULT_OK) finish();
    }
}
