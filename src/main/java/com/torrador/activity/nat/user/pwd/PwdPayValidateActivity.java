/*
 * Identity check before resetting a pay password. sendSmsCode requests a code; its callback stores
 * smsId and starts the shared countdown. verifyIdentity then sends the name, ID number, phone,
 * smsId and code. On success, PwdPayValidateVerifyCallback opens PwdPayResetActivity for a result,
 * and a RESULT_OK from it finishes this screen too.
 */
package com.torrador.activity.nat.user.pwd;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarter365.R;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.api.UserApi;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.constants.PageCodeEnum;
import com.torrador.util.PreferenceUtil;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付密码 验证身份信息
 */
public class PwdPayValidateActivity extends BaseFragmentActivity {
    /**
     * These fields are package-visible because the listeners, callbacks and countdown task in this
     * package read and write them directly.
     */
    TextView nextButton;
    TextView sendCodeButton;
    EditText nameEdit;
    EditText idEdit;
    EditText codeEdit;
    EditText phoneEdit;
    LinearLayout infoLayout;
    private com.torrador.api.InsuranceApi smsApi;
    /**
     * Set by PwdPayValidateSmsCallback and null until a send succeeds. With a null value,
     * JSONObject.put in verifyIdentity leaves the smsId key out.
     */
    String smsId;
    /**
     * Seconds left before another code may be sent. PwdPayCountdownTask decrements it each tick
     * and puts it back to 60 at zero.
     */
    int countdown = 60;
    Handler handler = new Handler();
    Runnable countdownTask = new PwdPayCountdownTask(PwdPayValidateActivity.this);

    private UserApi api;

    @Override
    protected void onCreate(final android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pwd_pay_validate_activity);

        showMessage(PageCodeEnum.SET_PAY_PASSWORD_VERIFY.getValue());
        bindBackButton();
        setTitleText(getResources().getString(R.string.pwd_validate_title));
    }

    @Override
    public void initView() {
        nextButton = (TextView) findViewById(R.id.pwd_pay_btn_next);
        codeEdit = (EditText) findViewById(R.id.pwd_pay_et_code);
        sendCodeButton = (TextView) findViewById(R.id.pwd_pay_tv_code);
        nameEdit = (EditText) findViewById(R.id.pwd_pay_et_name);
        idEdit = (EditText) findViewById(R.id.pwd_pay_et_id);
        phoneEdit = (EditText) findViewById(R.id.pwd_pay_et_phone);
        infoLayout = (LinearLayout) findViewById(R.id.pwd_pay_ll_info);
        smsApi = new com.torrador.api.InsuranceApi(PwdPayValidateActivity.this);
        api = new UserApi(this);

        hideInfoIfNoName();
    }

    /**
     * This reads user_real_name, not user_name. With no stored real name, the name and ID inputs
     * are hidden, which switches the submit listener to its phone-and-code path.
     */
    private void hideInfoIfNoName() {
        final String userName = PreferenceUtil.getString(this,
                "hrinsurance_user", "user_real_name",
                null);

        if (StringUtils.isEmpty(userName)) {
            infoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        nextButton.setOnClickListener(new PwdPayValidateSubmitListener(PwdPayValidateActivity.this));
        sendCodeButton.setOnClickListener(new PwdPayValidateSendCodeListener(this));
    }

    /**
     * The stored user token is read with a null default and sent along with the fixed operateType,
     * type and system values for this code request.
     */
    final void sendSmsCode(final String phone) {
        RequestParams params = new RequestParams();
        String token = PreferenceUtil.getString(this,
                "hrinsurance_user", "user_token",
                null);

        try {
            params.put("operateType", "forgsecpwd");
            params.put("mobile", phone);
            params.put("type", "app");
            params.put("system", "torrador");
            params.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        smsApi.getVerifyCode(params, new PwdPayValidateSmsCallback(this));
    }

    /**
     * On the hidden-info path, name and id arrive as null. JSONObject.put then drops those keys,
     * so the body carries only mobile, smsId and smsCode.
     */
    final void verifyIdentity(final String name, final String id, final String phone, final String code) {
        JSONObject object = new JSONObject();
        try {
            object.put("realName", name);
            object.put("idNo", id);
            object.put("mobile", phone);
            object.put("smsId", smsId);
            object.put("smsCode", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        api.verifyPayPwd(object, new PwdPayValidateVerifyCallback(PwdPayValidateActivity.this));
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) finish();
    }
}
