/*
 * Runs the phone-confirmation step of login. initView reads the phone, password, origin and login
 * token passed in the intent, and it locks the phone field when a phone was given. initData then
 * attaches listeners to the confirm button, the code button and the captcha image. The requests go
 * through InsuranceApi: a captcha id (requestGraphId), the captcha image (showImageCode), an SMS
 * code, login authentication, and a token for a saved refresh token, followed by a user-info query
 * through UserApi. The package-visible fields such as graphId, smsId, countdownSeconds and handler
 * are shared with the listener and callback objects built with this activity.
 */
package com.torrador.activity.nat.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.torrador.util.PreferenceUtil;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPhoneConfirmActivity extends BaseFragmentActivity{
    private ImageLoader imageLoader;
    /**
     * authApi carries the captcha, SMS-code, login-auth and token requests, and smsCodeApi is used
     * here only for queryUserInfo.
     */
    private InsuranceApi authApi;
    private UserApi smsCodeApi;
    private TextView confirmButton;

    EditText phoneEdit;
    EditText codeEdit;
    TextView codeButton;
    private ImageView imageCodeView;
    EditText imageCodeEdit;
    View imageCodeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_auth_confrim_activity);
        showMessage(PageCodeEnum.CUSTOMER_LOGIN_CONFIRM_MOBILE.getValue());
        setTitleText(getResources().getString(R.string.login_auth_phone_title));
    }

    @Override
    public void initView() {
        confirmButton= (TextView) findViewById(R.id.login_auth_bt_confirm);
        codeButton= (TextView) findViewById(R.id.login_auth_bt_code);
        codeEdit= (EditText) findViewById(R.id.login_auth_et_code);
        phoneEdit= (EditText) findViewById(R.id.login_auth_et_phone);
        imageCodeLayout= findViewById(R.id.login_auth_rl_image);
        imageCodeView= (ImageView) findViewById(R.id.login_auth_image_code);
        imageCodeEdit= (EditText) findViewById(R.id.login_auth_et_image);

        authApi = new InsuranceApi(this);
        smsCodeApi = new UserApi(this);
        imageLoader = ImageLoader.getInstance();
        initDisplayOptions();
        Intent intent = getIntent();
        // A missing extra gives null for each string, and where_from falls back to 0.
        registerPhone = intent.getStringExtra("register_phone");
        password = intent.getStringExtra(PASSWORD_KEY_EXTRA);
        whereFrom = intent.getIntExtra("where_from",0);
        loginToken = intent.getStringExtra("login_token");

        // With no phone passed in, the user types one. Otherwise the field is filled and locked,
        // so later requests use the phone that was passed in.
        if( StringUtils.isEmpty(registerPhone)){
            phoneEdit.setEnabled(true);
        }else{
            phoneEdit.setEnabled(false);
            phoneEdit.setText(registerPhone);
        }

    }

    @Override
    public void initData() {
        confirmButton.setOnClickListener(new PhoneConfirmSubmitListener(this));
        codeButton.setOnClickListener(new PhoneConfirmNextListener(this));
        imageCodeView.setOnClickListener(new PhoneConfirmResendListener(this));
    }

    public static final String ID_KEY_EXTRA = "id_key";
    public static final String PASSWORD_KEY_EXTRA = "password_key";
    private String registerPhone;
    private String password;

    /**
     * The countdown runnable is built during field initialization with this activity, so it exists
     * before onCreate runs.
     */
    int countdownSeconds = 60;
    Handler handler = new Handler();
    Runnable countdownRunnable = new ResendCountdown(this);
    int whereFrom;

    String loginToken;
    /**
     * graphId travels with the typed captcha text in requestSmsCode. No method of this class
     * assigns it.
     */
    String smsId;
    String graphId;


    /**
     * 验证码任务
     * @param mPhone
     * @param mGraphCode
     */
    final void requestSmsCode(String mPhone,String mGraphCode){
        RequestParams params = new RequestParams();
        try {

            // operateType is authmobile here, while the registration screen sends appregister, so
            // one getVerifyCode call serves both flows.
            params.put("operateType", "authmobile");
            params.put("mobile",mPhone);
            params.put("loginToken",loginToken);
            params.put("system", "torrador");
            params.put("type",  "app");
            params.put("graphId",  graphId);
            params.put("graphCode",  mGraphCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        authApi.getVerifyCode(params,new PhoneConfirmSmsCallback(this));
    }

    public static final int REQUEST_LOGIN = 1;
    public static final int REQUEST_LOGIN_CONFIRM = 2;


    final void requestLoginAuth(JSONObject requestJsonObject, int requestCode){
        // The same requestCode (REQUEST_LOGIN or REQUEST_LOGIN_CONFIRM) goes to both the API call
        // and the callback.
        authApi.loginAuth(requestJsonObject, new LoginCheckCallback(this,requestCode),requestCode);
    }


    private DisplayImageOptions options;

    /**
     * 保存token并获取user
     */
    final void saveRefreshToken(String refreshToken){
        // The token is stored under user_refresh_token in hrinsurance_user, the key that
        // MainActivity.isNotLoggedIn reads, so after this save that check reports the user as
        // logged in. The token exchange starts only after the save.
        PreferenceUtil.putString(this,"hrinsurance_user","user_refresh_token",refreshToken);
        //通过refreshToken 获取token
        requestToken(refreshToken);
    }

    private void requestToken(String refreshToken){
        JSONObject params = new JSONObject();
        try {
            params.put("refreshToken",refreshToken);
            params.put("type", "app");
            params.put("system", "torrador");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        authApi.getToken(params, new CodeSentCallback(this));
    }

    final void requestUserInfo() {
        smsCodeApi.queryUserInfo(new UserSaveCallback(this));
    }

    /**
     * 获取verify码
     */
    final void requestGraphId() {
        authApi.getGraphId(new TokenCallback(this));
    }

    /**
     * verifyId is appended straight to graphValueUrl with no separator, and every call replaces
     * the image in imageCodeView.
     */
    final void showImageCode(String verifyId){
        imageLoader.getInstance().displayImage(InsuranceApi.graphValueUrl + verifyId, imageCodeView,options);
    }

    private void initDisplayOptions(){
        // The captcha is stretched to fill the view, decoded as ARGB_8888 and shown without
        // animation. Display goes through a Handler bound to the thread that runs
        // initDisplayOptions.
        options = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .displayer(new SimpleBitmapDisplayer())
                .handler(new Handler())
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. With no data, OK is passed back to the caller and the screen
        // closes. With data, it closes only when the returned data carries login_result 2.
        if(resultCode == RESULT_OK){
            if(null != data){
                if (data.getIntExtra("login_result", -1) == 2) {
                    finish();
                }
            }else{
                setResult(RESULT_OK);
                finish();
            }
        }
    }
}
