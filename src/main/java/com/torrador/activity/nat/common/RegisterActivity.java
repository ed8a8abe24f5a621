/*
 * Collects a password for a phone number whose SMS code was obtained on an earlier screen, and
 * submits the registration. initView binds the views and reads the phone, SMS id, SMS code and
 * login token from the launching intent. initData then attaches listener objects that each hold
 * this activity, which means it needs the views initView assigned. register, saveUserToken,
 * loadUserInfo and fetchCaptcha are package-private, so same-package listeners and callbacks can
 * call them. A stored token leads to a user-info query, and a captcha id becomes an image URL
 * shown in the code image view.
 */
package com.torrador.activity.nat.common;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.quarter365.R;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.api.InsuranceApi;
import com.torrador.api.PageRouter;
import com.torrador.api.UserApi;
import com.torrador.constants.PageCodeEnum;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.PreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements TextWatcher so the activity itself is registered on both password fields in initView.
 */
public class RegisterActivity extends BaseFragmentActivity implements TextWatcher {

    private TextView registerButton;
    PageRouter helper;
    EditText passwordEditText;// 密码输入框
    EditText confirmPasswordEditText; // 重复输入密码框
    private String loginToken;// 登录token
    private InsuranceApi apiClient;
    private ToggleButton eyeToggle; // 第一个眼睛toggle
    private UserApi accountApi;
    private ToggleButton passwordEyeToggle;// 第二个眼睛toggle

    RelativeLayout confirmPasswordLayout;// 重复输入框父类布局
    private LinearLayout loginLayout; // 已经注册过，登录按钮
    View imageCodeView; // 点击输入图片验证码模块
    private ImageView codeImage; // 点击切换图片验证码
    private TextView agreementText; // 同意协议

    private String phone; // 转过来的手机号
    private String smsCode;// 获取验证码时服务器返回的
    private String smsId; // 获取验证码时服务器返回的

    int index;
    String refreshToken;// 获取Token使用

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_activity);
        setStatusBarColor(getResources().getColor(R.color.status_color));
        showMessage(PageCodeEnum.CUSTOMER_REGISTER.getValue());
        setTitleText(getResources().getString(R.string.register_value));
        bindBackButton();
    }


    @Override
    public void initView() {
        registerButton = (TextView) findViewById(R.id.regist_bt_register);
        passwordEditText = (EditText) findViewById(R.id.regist_et_set_password);
        confirmPasswordEditText = (EditText) findViewById(R.id.regist_et_reset_password);
        passwordEyeToggle = (ToggleButton) findViewById(R.id.register_tb_eyes);
        eyeToggle = (ToggleButton) findViewById(R.id.registe_toggle_eye);
        confirmPasswordLayout = (RelativeLayout) findViewById(R.id.register_rl_pass_again);
        loginLayout = (LinearLayout) findViewById(R.id.register_ll_login);
        imageCodeView = findViewById(R.id.regist_image_code);
        imageCodeEditText = (EditText) findViewById(R.id.regist_image_code_et);
        codeImage = (ImageView) findViewById(R.id.regist_code_img);
        agreementText = (TextView) findViewById(R.id.regist_tv_agreement);
        passwordEditText.addTextChangedListener(this);
        confirmPasswordEditText.addTextChangedListener(this);
        registerButton.setBackgroundResource(R.mipmap.button_juxing_icon);
        registerButton.setEnabled(true);
        apiClient = new InsuranceApi(this);
        accountApi = new UserApi(this);
        helper = new PageRouter(this);
        // getStringExtra yields null for any extra the caller did not supply, and those nulls are
        // later sent unchanged by register.
        smsCode = getIntent().getStringExtra("sms_code");
        smsId = getIntent().getStringExtra("sms_id");
        phone = getIntent().getStringExtra("register_phone");
        loginToken = getIntent().getStringExtra("login_token");
    }

    @Override
    public void initData() {
        // Each listener is constructed with this activity, so it can reach the package-private
        // methods below.
        registerButton.setOnClickListener(new RegisterSubmitListener(this));
        eyeToggle.setOnCheckedChangeListener(new PasswordToggleListener(this));
        codeImage.setOnClickListener(new RegisterRetryListener(this));
        passwordEyeToggle.setOnCheckedChangeListener(new PasswordVisibilityListener(this));
        loginLayout.setOnClickListener(new RegisterSkipClickListener(this));
        agreementText.setOnClickListener(new RegisterProtocolClickListener(this));
    }

    /**
     * Only the password comes from the caller; mobile, smsId, smsCode and loginToken are the
     * intent values captured in initView, so this must not run before initView.
     */
    final void register(String password) {
        RequestParams params = new RequestParams();
        try {
            params.put("mobile", phone);
            params.put("password", password);
            params.put("smsId", smsId);
            params.put("smsCode", smsCode);
            params.put("isRefresh", "");
            params.put("type", "app");
            params.put("system", "torrador");
            params.put("loginToken",loginToken);
            params.put("registerPlatformType", "android");
            params.put("afsToken","");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The current token from JsBridgeHelper goes with the request, and RegisterResultCallback
        // receives the server's answer.
        apiClient.register(params, JsBridgeHelper.getToken(this), new RegisterResultCallback(this));
    }

    // 刷新token
    private void refreshSession(String refreshToken) {
        // Sends the same system and type values as register, plus the refresh token, and hands the
        // reply to RegisterRetryCallback.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("refreshToken", refreshToken);
            jsonParams.put("system", "torrador");
            jsonParams.put("type", "app");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiClient.getToken(jsonParams, new RegisterRetryCallback(this));
    }

    final void loadUserInfo() {
        accountApi.queryUserInfo(new RegisterUserCallback(this));
    }

    /**
     * The token is written to preferences file "hrinsurance_user" under "user_token" before the
     * user-info query is issued, so it is stored by the time that request starts.
     */
    final void saveUserToken(String value) {
        PreferenceUtil.saveString(this, "hrinsurance_user", "user_token", value);
        loadUserInfo();
    }

    // 获取验证码
    final void fetchCaptcha() {
        apiClient.getGraphId(new RegisterCaptchaCallback(this));
    }


    /**
     * The URL is InsuranceApi.graphValueUrl with the argument appended, for example graphValueUrl
     * + "abc" for the id "abc"; ImageLoader fetches it and sets it on codeImage.
     */
    final void onSuccess(String title) {
        ImageLoader.getInstance().displayImage(InsuranceApi.graphValueUrl + title, codeImage);
    }


    private void onFailure() {

    }

    /**
     * Assigned in initView together with the other views.
     */
    private EditText imageCodeEditText;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {


    }

    /**
     * Requires a non-empty password, and a non-empty confirmation only while the confirmation row
     * is VISIBLE. For example, password "a1" with an empty confirmation returns true when the row
     * is GONE and false when it is VISIBLE. The two values are not compared with each other.
     */
    private boolean canSubmit() {
        String password = passwordEditText.getText().toString();
        String confirmPassword = confirmPasswordEditText.getText().toString();
        if (password.length() == 0) {
            return false;
        }
        if (confirmPasswordLayout.getVisibility() == View.VISIBLE && confirmPassword.length() == 0) {
            return false;
        }
        return true;
    }
}
