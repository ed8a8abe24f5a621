/*
 * Shows a page whose new-phone text hands control to LoginOfficialRegisterListener. When any page
 * it started returns RESULT_OK, this page passes RESULT_OK back and closes.
 */
package com.torrador.activity.nat.common;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.constants.PageCodeEnum;

/**
 * 服务号授权登录注册页面
 * 
 */
public class LoginOfficialMergeActivity extends BaseFragmentActivity {

    private TextView newPhoneText;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_official_merge_activity);
        showMessage(PageCodeEnum.CUSTOMER_LOGIN_MERGE_OFFICIAL.getValue());
        setTitleText(getResources().getString(R.string.login_auth));
        bindBackButton();
    }

    @Override
    public void initView() {
        newPhoneText = (TextView) findViewById(R.id.login_official_tv_newphone);
    }

    @Override
    public void initData() {
        newPhoneText.setOnClickListener(new LoginOfficialRegisterListener(this));
    }

    /**
     * super is called first, unlike in LoginAuthActivity. A RESULT_OK from any request code is
     * then passed up and this page finishes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

}
