/*
 * Drives the login screen, which signs the user in with an account and password or with a phone
 * number and SMS code, adds an image captcha when that row is shown, and starts third-party
 * sign-in. Its fields and final methods are package-private, so the listener, callback and
 * receiver classes in this package can read its inputs and call back into it. A typical path is
 * submitLogin building the request parameters and doLogin sending them; a callback then passes the
 * token to saveToken, which stores it and calls fetchUserInfo. routeAfterLogin decides where the
 * user goes next, based on the where_from extra read in initView.
 */
package com.torrador.activity.nat.common;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.quarter365.R;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.api.InsuranceApi;
import com.torrador.api.UserApi;
import com.torrador.constants.PageCodeEnum;
import com.torrador.dto.CommonListDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.InputValidator;
import com.torrador.util.PreferenceUtil;
import com.torrador.util.StringUtils;
import com.torrador.util.share.ThirdPartyLogin;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录选择页面
 * 
 */
public class LoginActivity extends BaseFragmentActivity implements TextWatcher {
    /**
     * Request codes 2 to 6 are the only ones onActivityResult turns into a login_result of 10; any
     * other request code is ignored there.
     */
    private static final int REQUEST_CODE_6 = 6;
    private static final int REQUEST_CODE_2 = 2;
    private static final int REQUEST_CODE_3 = 3;
    private static final int REQUEST_CODE_4 = 4;
    private static final int REQUEST_CODE_5 = 5;
    EditText accountInput;
    EditText passwordInput;
    TextView loginButton;
    private LinearLayout accountLayout;
    private LinearLayout codeLayout;
    private TextView accountTab;
    private TextView codeTab;
    private TextView accountIndicator;
    private TextView codeIndicator;
    private View backButton;
    private RelativeLayout phoneCodeLayout;
    private InsuranceApi userApi;
    ThirdPartyLogin thirdPartyAuth;
    private LoginReceiveBroadCast receiver;
    RelativeLayout passwordLayout;
    private EditText smsCodeInput;
    private ToggleButton passwordToggle;
    private View titleLine;
    private TextView forgetButton;
    LinearLayout imageCodeLayout;
    TextView getCodeButton;
    EditText imageCodeInput;
    private UserApi smsApi;
    String mobile;
    /**
     * Starts at 60. Like the other package-private fields below, it can be read and updated by the
     * callback and task classes in this package that hold this activity.
     */
    int countdownSeconds = 60;
    String smsId;
    /**
     * Created during field initialisation, so it is bound to the looper of the thread that
     * constructs the activity.
     */
    Handler handler = new Handler();
    Runnable countdownTask = new LoginCountdownTask(this);
    int pendingCount;
    int status;
    String token;
    String sessionKey;
    private ImageView imageCodeView;
    String graphId;
    private TextView registerButton;
    /**
     * Read from the where_from extra and 0 when absent. routeAfterLogin gives 1, 8 and 9 their own
     * routes, and onActivityResult gives 1 its own route.
     */
    int whereFrom;
    private DisplayImageOptions displayOptions;
    ImageLoader imageLoader;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        this.setStatusBarColor(getResources().getColor(R.color.status_color));
        showMessage(PageCodeEnum.CUSTOMER_LOGIN.getValue());
        setTitleText(getResources().getString(R.string.login_value));
    }

    /**
     * Looks up the views and attaches this activity as the TextWatcher of the three inputs. It
     * then reads where_from, creates the API and third-party helpers, and builds the image options
     * that loadImageCode relies on.
     */
    @Override
    public void initView() {
        accountInput = (EditText) findViewById(R.id.login_et_user);
        passwordInput = (EditText) findViewById(R.id.login_et_password);
        loginButton = (TextView) findViewById(R.id.login_bt_login);
        accountLayout = (LinearLayout) findViewById(R.id.login_ll_account);
        codeLayout = (LinearLayout) findViewById(R.id.login_ll_code);
        accountTab = (TextView) findViewById(R.id.login_tv_account);
        codeTab = (TextView) findViewById(R.id.login_tv_code);
        accountIndicator = (TextView) findViewById(R.id.login_tv_account_bar);
        codeIndicator = (TextView) findViewById(R.id.login_tv_code_bar);
        backButton = findViewById(R.id.common_title_goback);
        phoneCodeLayout = (RelativeLayout) findViewById(R.id.login_rl_phone_code);
        imageCodeLayout = (LinearLayout) findViewById(R.id.login_ll_image_code);
        titleLine = findViewById(R.id.common_titile_line);
        imageCodeInput = (EditText) findViewById(R.id.login_image_code_et);
        forgetButton = (TextView) findViewById(R.id.login_bt_forget);
        smsCodeInput = (EditText) findViewById(R.id.login_input_code);
        imageCodeView = (ImageView) findViewById(R.id.login_image_code_img);
        getCodeButton = (TextView) findViewById(R.id.login_get_code);
        registerButton = (TextView) findViewById(R.id.login_tv_register);
        passwordToggle = (ToggleButton) findViewById(R.id.login_tb_pass_switch);
        passwordLayout = (RelativeLayout) findViewById(R.id.login_ll_password_layout);
        smsCodeInput.addTextChangedListener(this);
        accountInput.addTextChangedListener(this);
        passwordInput.addTextChangedListener(this);
        // The login button starts enabled with its normal background, and the empty TextWatcher
        // methods below never change that.
        loginButton.setBackgroundResource(R.mipmap.button_juxing_icon);
        loginButton.setEnabled(true);
        Intent intent = getIntent();
        whereFrom = intent.getIntExtra("where_from", 0);
        userApi = new InsuranceApi(this);
        thirdPartyAuth = new ThirdPartyLogin(this);
        smsApi = new UserApi(this);
        imageLoader = ImageLoader.getInstance();
        // Must run before any loadImageCode call, because displayImage uses displayOptions.
        buildDisplayOptions();
        titleLine.setVisibility(View.GONE);
    }

    /**
     * 创建列表项
     */
    private CommonListDTO createDto(int id, String type) {
        CommonListDTO dto = new CommonListDTO();
        dto.setIconResouceId(id);
        dto.setType(type);

        return dto;
    }

    /**
     * Wires each view to its listener class and installs the third-party callbacks and the login
     * broadcast receiver. The three third-party buttons share a single ThirdLoginClickListener
     * instance.
     */
    @Override
    public void initData() {
        loginButton.setOnClickListener(new LoginClickListener(this));
        registerButton.setOnClickListener(new RegisterClickListener(this));
        codeLayout.setOnClickListener(new PhoneLoginClickListener(this));
        accountLayout.setOnClickListener(new AccountLoginClickListener(this));
        passwordToggle.setOnCheckedChangeListener(new PasswordVisibilityListener2(this));
        getCodeButton.setOnClickListener(new LoginSubmitListener(this));
        imageCodeView.setOnClickListener(new LoginSwitchListener(this));
        forgetButton.setOnClickListener(new PwdFindListener(this));
        backButton.setOnClickListener(new LoginAgreementListener(this));
        startWechatLogin();
        startThirdPartyAuth();
        // Registered here and unregistered in onDestroy, which checks for null in case this never
        // ran.
        registerLoginReceiver();
        ThirdLoginClickListener thirdLoginListener = new ThirdLoginClickListener(this);
        findViewById(R.id.login_third_weixin).setOnClickListener(thirdLoginListener);
        findViewById(R.id.login_third_qq).setOnClickListener(thirdLoginListener);
        findViewById(R.id.login_third_sina).setOnClickListener(thirdLoginListener);
    }

    /**
     * Switches between password and SMS-code modes; submitLogin later uses the visibility of
     * passwordLayout to pick the mode. Both inputs are cleared on every switch. For example,
     * updateTabs(true, false) shows the password row, hides the phone-code row and empties the
     * account and password fields. If both flags were true, the isCode block runs last and leaves
     * the SMS layout showing.
     */
    void updateTabs(boolean isAccount, boolean isCode) {
        codeIndicator.setVisibility(isCode ? View.VISIBLE : View.INVISIBLE);
        accountIndicator.setVisibility(isAccount ? View.VISIBLE : View.INVISIBLE);
        codeTab.setTextColor(isCode ? getResources().getColor(R.color.blue) : getResources().getColor(
                R.color.text_color));
        accountTab.setTextColor(isAccount ? getResources().getColor(R.color.blue) : getResources().getColor(
                R.color.text_color));
        if (isAccount) {
            passwordLayout.setVisibility(View.VISIBLE);
            phoneCodeLayout.setVisibility(View.GONE);
            accountInput.setText("");
            passwordInput.setText("");
            accountInput.setHint(getResources().getString(R.string.login_account_hint));
        }
        if (isCode) {
            passwordLayout.setVisibility(View.GONE);
            phoneCodeLayout.setVisibility(View.VISIBLE);
            accountInput.setText("");
            passwordInput.setText("");
            accountInput.setHint(getResources().getString(R.string.login_account_hint));
        }
    }

    /**
     * Chooses the kind of login from the visibility of passwordLayout. In password mode the
     * account must pass checkAccount with a limit of 20, and the password must pass checkPassword
     * with 8 and 16. In SMS mode the number must pass checkPhone and the typed code must pass
     * checkSmsCode. If the captcha row is visible and checkImageCode fails, no request is sent at
     * all; otherwise graphId and the typed value are added and doLogin runs.
     */
    final void submitLogin(String phoneNo, String password, String graphValue) {
        if (passwordLayout.getVisibility() == View.VISIBLE) {
            if (InputValidator.checkAccount(this, phoneNo, 20)
                    && InputValidator.checkPassword(this, password, 8, 16)) {
                RequestParams params = new RequestParams();
                try {
                    params.put("loginflag", "loginPassword");
                    params.put("name", phoneNo);
                    params.put("thirdToken", "");
                    params.put("password", password);
                    params.put("type", "app");// 登录的终端
                    params.put("isRefresh", "");// 是否为自动登入
                    params.put("system", "torrador");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (imageCodeLayout.getVisibility() == View.VISIBLE) {
                    if (InputValidator.checkImageCode(this, graphValue)) {
                        try {
                            params.put("graphId", graphId);
                            params.put("graphCode", graphValue);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        doLogin(params);
                    }
                } else {
                    doLogin(params);
                }
            }

        } else {
            if (InputValidator.checkPhone(this, phoneNo)
                    && InputValidator.checkSmsCode(this, smsCodeInput.getText().toString())) {
                RequestParams params = new RequestParams();
                try {
                    params.put("loginflag", "loginMobile");
                    params.put("name", phoneNo);
                    params.put("thirdToken", "");
                    // smsId is taken from the package-private field as it stands at submit time.
                    params.put("smsId", smsId);
                    params.put("type", "app");// 登录的终端
                    params.put("isRefresh", "");// 是否为自动登入
                    params.put("system", "torrador");
                    // Empty captcha keys are set here so they are always present; the block below
                    // overwrites them when the captcha row is shown.
                    params.put("graphId", "");
                    params.put("graphCode", "");
                    params.put("smsCode", smsCodeInput.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (imageCodeLayout.getVisibility() == View.VISIBLE) {
                    if (InputValidator.checkImageCode(this, graphValue)) {
                        try {
                            params.put("graphId", graphId);
                            params.put("graphCode", graphValue);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        doLogin(params);
                    }
                } else {
                    doLogin(params);
                }
            }
        }
    }

    /**
     * 获取验证码
     * 
     * @param phoneNo
     */
    final void requestSmsCode(String phoneNo) {
        RequestParams params = new RequestParams();
        try {
            params.put("mobile", phoneNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        smsApi.checkMobileExist(params, new PhoneCheckCallback(this, phoneNo));
    }


    /**
     * 调用刷新token接口
     * 
     * @param refreshToken
     */
    final void loginByRefreshToken(String refreshToken) {
        JSONObject params = new JSONObject();
        try {
            params.put("refreshToken", refreshToken);
            params.put("type", "app");
            params.put("system", "torrador");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        userApi.getToken(params, new LoginSuccessCallback(this));
    }

    /**
     * 登陆成功后获取用户信息
     */
    final void fetchUserInfo() {
        smsApi.queryUserInfo(new UserLoginCallback(this));
    }

    /**
     * The same params object goes to LoginResultCallback, so the callback sees exactly what was
     * sent.
     */
    private void doLogin(RequestParams params) {
        userApi.login(params, new LoginResultCallback(this, params));
    }

    /**
     * 保存token以供使用
     * 
     * @param token
     */
    final void saveToken(String token) {
        PreferenceUtil.saveString(getApplicationContext(), "hrinsurance_user", "user_token",
                token);
        fetchUserInfo();
    }

    /**
     * 获取验证码
     */
    final void loginByMobileCode(String phoneNo, String password, String graphValue) {
        RequestParams params = new RequestParams();

        try {
            params.put("mobile", phoneNo);
            params.put("operateType", "mobilelogin");
            params.put("type", "app");
            params.put("system", "torrador");
            params.put("graphId", graphValue);
            params.put("graphCode", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        userApi.getVerifyCode(params, new SendCodeCallback(this));
    }

    /**
     * Disabling only stops clicks and turns the text black; the view itself stays enabled.
     */
    void setCodeButtonEnabled(boolean isEnabled) {
        if (isEnabled) {
            getCodeButton.setClickable(true);
            getCodeButton.setTextColor(getResources().getColor(R.color.blue));
        } else {
            getCodeButton.setClickable(false);
            getCodeButton.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Asks for a captcha id, which CaptchaCallback2 receives.
     */
    final void loadConfig() {
        userApi.getGraphId(new CaptchaCallback2(this));
    }

    /**
     * The image URL is graphValueUrl with graphValue appended, so a value of "abc" loads
     * graphValueUrl + "abc". displayOptions stretch the image to the view.
     */
    final void loadImageCode(String graphValue) {
        ImageLoader.getInstance().displayImage(InsuranceApi.graphValueUrl + graphValue, imageCodeView,
                displayOptions);
    }

    /**
     * where_from 1 and 9 open MainActivity with where_from 1. Value 8 first clears the session
     * through JsBridgeHelper and then opens MainActivity with main_index 0. Every other value
     * returns login_result 11 with RESULT_OK, and only this last branch finishes the activity.
     */
    final void routeAfterLogin() {
        if (whereFrom == 1) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("where_from", 1);
            startActivity(intent);
        } else if (whereFrom == 8) {
            JsBridgeHelper.clearUserSession(this);
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("main_index", 0);
            startActivity(intent);
        } else if (whereFrom == 9) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("where_from", 1);
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("login_result", 11);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * A single back press goes through routeAfterLogin instead of the default handling; held-key
     * repeats and other keys fall through to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isHandled;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            routeAfterLogin();
            isHandled = true;
        } else {
            isHandled = super.onKeyDown(keyCode, event);
        }
        return isHandled;
    }

    /**
     * Sina and QQ results are forwarded first, whatever the outcome. On RESULT_OK with where_from
     * 1, MainActivity is opened without finishing. Otherwise request codes 2 to 6 return
     * login_result 10 and finish, which callers can tell apart from the 11 set by routeAfterLogin.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        thirdPartyAuth.onSinaActivityResult(requestCode, resultCode, data);
        thirdPartyAuth.onQqActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (whereFrom == 1) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("where_from", 1);
                startActivity(intent);
            } else {
                Intent intent = new Intent();
                switch (requestCode) {
                case REQUEST_CODE_2:
                    intent.putExtra("login_result", 10);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case REQUEST_CODE_3:
                    intent.putExtra("login_result", 10);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case REQUEST_CODE_4:
                    intent.putExtra("login_result", 10);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case REQUEST_CODE_5:
                    intent.putExtra("login_result", 10);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case REQUEST_CODE_6:
                    intent.putExtra("login_result", 10);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                default:
                    break;
                }
            }
        }
    }

    /**
     * Installs a QqAuthCallback as the login callback on thirdPartyAuth; it starts nothing by
     * itself.
     */
    private void startWechatLogin() {
        thirdPartyAuth.setLoginCallback(new QqAuthCallback(this));
    }

    /**
     * Installs a WeiboAuthCallback as the bind callback on thirdPartyAuth.
     */
    private void startThirdPartyAuth() {
        thirdPartyAuth.setBindCallback(new WeiboAuthCallback(this));
    }

    /**
     * Called from LoginReceiveBroadCast with a union id and the type hrwx, and the reply goes to
     * RefreshLoginCallback.
     */
    void loginWithThirdParty(String userId, String type) {
        JSONObject params = new JSONObject();
        try {
            params.put("thirdUserId", userId);
            params.put("thirdUserType", type);
            params.put("type", "app");
            params.put("system", "torrador");
            params.put("isRefresh", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        userApi.thirdLogin(params, new RefreshLoginCallback(this));
    }

    /**
     * super runs first, and the receiver is unregistered only if registerLoginReceiver created it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * The receiver keeps this activity so it can call loginWithThirdParty when the login broadcast
     * arrives.
     */
    private void registerLoginReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.ebiz.huarui.login");
        receiver = new LoginReceiveBroadCast(this);
        registerReceiver(receiver, filter);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private boolean isInputValid() {
        boolean isFlag = StringUtils.isEmpty(accountInput.getText().toString())
                || (passwordLayout.getVisibility() == View.VISIBLE ? StringUtils
                        .isEmpty(passwordInput.getText().toString()) : StringUtils.isEmpty(smsCodeInput
                        .getText().toString()) || StringUtils.isEmpty(smsCodeInput.getText()
                        .toString()));

        return !isFlag;
    }

    /**
     * EXACTLY_STRETCHED scales the captcha bitmap to the view size, and the Handler is bound to
     * the thread that calls this method.
     */
    private void buildDisplayOptions() {

        displayOptions = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .displayer(new SimpleBitmapDisplayer()).handler(new Handler()).build();
    }

}
