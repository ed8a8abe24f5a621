/*
 * Sets a new pay password without asking for the old one. The operation read from the
 * pay_operation extra decides whether the tip shows and which subtype is sent.
 * PwdPayResetSubmitListener checks the two entries and calls submitPassword. PwdPayResetCallback
 * reads operation again to pick its success toast, then finishes with RESULT_OK.
 */
package com.torrador.activity.nat.user.pwd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quarter365.R;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.api.UserApi;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.constants.PageCodeEnum;
import com.torrador.util.Md5Utils;
import com.torrador.util.PreferenceUtil;

import org.json.JSONException;

/**
 * 支付密码重置
 */
public class PwdPayResetActivity extends BaseFragmentActivity {

    /**
     * These are the values of the pay_operation extra. PwdPayValidateVerifyCallback launches this
     * screen with TYPE_MODIFY_PASSWORD after identity verification.
     */
    public static final int TYPE_SET_PASSWORD = 1;
    public static final int TYPE_MODIFY_PASSWORD = 2;

    private UserApi api;

    private TextView confirmButton;
    EditText oldPasswordEdit;
    EditText newPasswordEdit;
    private TextView tipView;

    int operation;

    @Override
    protected void onCreate(final android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pwd_pay_reset_activity);

        showMessage(PageCodeEnum.SET_PAY_PASSWORD.getValue());
        bindBackButton();
        setTitleText(getResources().getString(R.string.pay_pwd_title));
    }

    @Override
    public void initView() {
        api = new UserApi(this);

        confirmButton = (TextView) findViewById(R.id.pwd_pay_reset_btn);
        oldPasswordEdit = (EditText) findViewById(R.id.pwd_pay_modify_et_oldpass);
        tipView = (TextView) findViewById(R.id.login_pay_tv_tip);
        newPasswordEdit = (EditText) findViewById(R.id.pwd_pay_modify_et_newpass);

        // A missing extra gives 0, which matches neither constant and is handled like modify: the
        // tip is shown and the forget subtype is sent.
        operation = getIntent().getIntExtra("pay_operation", 0);

        final String userName = PreferenceUtil.getString(this,
                "hrinsurance_user", "user_name",
                null);

        // Setting a password for the first time hides the user tip. The tip text is filled in
        // either way.
        if (operation == TYPE_SET_PASSWORD) tipView.setVisibility(View.GONE);

        tipView.setText(String.format(getResources().getString(R.string.pay_pwd_tip),
                userName));
    }

    @Override
    public void initData() {
        confirmButton.setOnClickListener(new PwdPayResetSubmitListener(this));
    }

    final void submitPassword(final String newPass) {
        RequestParams params = new RequestParams();
        try {
            params.put("passwordType",
                    com.torrador.constants.CommonEnum.MODIFY_PASSWORD_TYPE.PAY_PASSWORD.getName());

            // TYPE_SET_PASSWORD sends the remember subtype, and every other operation value sends
            // the forget subtype.
            params.put("passwordSubType", (operation == TYPE_SET_PASSWORD) ?
                    com.torrador.constants.CommonEnum.MODIFY_PASSWORD_TYPE.PASSWORD_REMEMBER.getName() :
                    com.torrador.constants.CommonEnum.MODIFY_PASSWORD_TYPE.PASSWORD_FORGET.getName());

            // Only the MD5 digest of the new password is sent. Unlike the change screen, there is
            // no old-password key.
            params.put("newPassword", Md5Utils.md5(newPass));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        api.modifyLoginPwd(params, new PwdPayResetCallback(PwdPayResetActivity.this));
    }
}
