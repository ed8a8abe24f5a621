/*
 * Offers to merge the account named by the user_name extra. The merge button sends the login_token
 * extra to loginMerge, and the callbacks then save the refresh token, exchange it for a token and
 * load the user info, following the same steps as LoginAuthActivity.
 */
package com.torrador.activity.nat.common;

import android.os.Bundle;
import android.widget.Button;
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
 * 登录合并页面
 * 
 */
public class LoginMergeActivity extends BaseFragmentActivity {
    TextView nameText;
    Button mergeButton;
    Button modifyMobileButton;
    String userName;
    String loginToken;
    InsuranceApi userApi;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_merge_activity);
        showMessage(PageCodeEnum.CUSTOMER_LOGIN_MERGE.getValue());
        bindBackButton();
        setTitleText("合并账户");
    }

    @Override
    public void initView() {
        nameText = (TextView) findViewById(R.id.merge_tv_name);
        mergeButton = (Button) findViewById(R.id.merge_btn_merge);
        userName = getIntent().getStringExtra("user_name");
        loginToken = getIntent().getStringExtra("login_token");
        modifyMobileButton = (Button) findViewById(R.id.merge_btn_modify_mobile);
        userApi = new InsuranceApi(this);
        nameText.setText(userName);
    }

    @Override
    public void initData() {
        mergeButton.setOnClickListener(new LoginMergeSubmitListener(this));
        modifyMobileButton.setOnClickListener(new LoginMergeCloseListener(this));
    }

    /**
     * Sends the login token to loginMerge with an empty isRefresh, and LoginMergeCallback handles
     * the reply.
     */
    final void submitMerge(String loginToken) {
        JSONObject params = new JSONObject();
        try {
            params.put("loginToken", loginToken);
            params.put("isRefresh", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        userApi.loginMerge(params, new LoginMergeCallback(this));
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
        userApi.getToken(params, new LoginMergeStringCallback(this));
    }

    /**
     * 登陆成功后获取用户信息
     */
    final void fetchUserInfo() {
        UserApi smsApi = new UserApi(this);
        smsApi.queryUserInfo(new LoginMergeUserCallback(this));
    }

}
