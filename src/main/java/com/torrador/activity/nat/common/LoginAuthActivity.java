/*
 * Shows the login-authorisation page, where the sure button submits the login_token extra to
 * authorize. A callback passes the resulting refresh token to saveRefreshToken, which stores it
 * and exchanges it for a token through getToken, and fetchUserInfo then loads the user.
 * Package-private fields and final methods let the listener and callback classes in this package
 * drive these steps.
 */
package com.torrador.activity.nat.common;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.api.InsuranceApi;
import com.torrador.api.UserApi;
import com.torrador.constants.PageCodeEnum;
import com.torrador.util.PreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录授权页面
 *
 */
public class LoginAuthActivity extends BaseFragmentActivity {
    /** 页面来源-登录页面 */
    public static final String FROM_LOGIN = "from_login";
    /** 页面来源-确认页面 */
    public static final String FROM_CONFIRM = "from_confirm";
    private TextView sureButton;
    private TextView newUserButton;
    /**
     * Both values come from intent extras read in initView and are null if the caller left them
     * out.
     */
    String whereFrom;
    String loginToken;
    private InsuranceApi userApi;
    private UserApi memberApi;
    private TextView tipText;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_auth_activity);
        showMessage(PageCodeEnum.CUSTOMER_LOGIN_AUTH.getValue());
        setTitleText(getResources().getString(R.string.login_auth));
        bindBackButton();
    }

    @Override
    public void initView() {
        sureButton = (TextView) findViewById(R.id.login_auth_bt_sure);
        newUserButton = (TextView) findViewById(R.id.login_auth_bt_user_new);
        tipText = (TextView) findViewById(R.id.login_auth_tv_text);
        whereFrom = getIntent().getStringExtra("where_from");
        loginToken = getIntent().getStringExtra("login_token");
        userApi = new InsuranceApi(this);
        memberApi = new UserApi(this);
        tipText.setText(getResources().getString(R.string.login_auth_tip));
    }

    @Override
    public void initData() {
        sureButton.setOnClickListener(new LoginAuthSubmitListener(this));
        newUserButton.setOnClickListener(new LoginAuthRegisterListener(this));
    }

    /**
     * Sends the login token to authorize with an empty isRefresh, and LoginAuthResultCallback
     * handles the reply.
     */
    final void submitLoginToken(String loginToken) {
        JSONObject params = new JSONObject();
        try {
            params.put("loginToken", loginToken);
            params.put("isRefresh", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        userApi.authorize(params, new LoginAuthResultCallback(this));
    }

    /**
     * 保存token以供使用
     *
     * @param token
     */
    final void saveRefreshToken(String token) {
        PreferenceUtil.saveString(this, "hrinsurance_user", "user_refresh_token", token);
        loginByRefreshToken(token);
    }

    /**
     * 调用刷新token接口
     *
     * @param refreshToken
     */
    private void loginByRefreshToken(String refreshToken) {
        JSONObject params = new JSONObject();
        try {
            params.put("refreshToken", refreshToken);
            params.put("type", "app");
            params.put("system", "torrador");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        userApi.getToken(params, new LoginAuthStringCallback(this));
    }

    /**
     * 登陆成功后获取用户信息
     */
    final void fetchUserInfo() {
        memberApi.queryUserInfo(new LoginAuthUserCallback(this));
    }

    /**
     * super is not called here. Any RESULT_OK from a started page closes this one with RESULT_OK,
     * whatever the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

}
