/*
 * Runs the first registration step. The user enters a phone number and, while the captcha row is
 * visible, an image code. submitPhone validates the input and sends a phone check with the
 * third-party token from the launching intent. requestSmsCode asks for a registration SMS code,
 * and the captcha comes from getGraphId plus an image loaded from graphValueUrl. A result under
 * request code 1 ends this screen: register_result 1 also returns RESULT_OK, and 2 just finishes.
 * The package-visible fields such as countdownSeconds, handler and countdownRunnable are shared
 * with the listener and callback objects built with this activity.
 */
package com.torrador.activity.nat.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.quarter365.R;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.api.InsuranceApi;
import com.torrador.api.PageRouter;
import com.torrador.constants.PageCodeEnum;
import com.torrador.util.InputValidator;
import com.torrador.util.StringUtils;

import org.json.JSONException;

/**
 * 注册画面
 */
public class RegistFirstActivity extends BaseFragmentActivity implements TextWatcher{
    EditText phoneEdit;
    /**
     * 下一步
     */
    private TextView nextButton;
    private TextView agreementText;
    private LinearLayout loginLayout;
    TextView codeButton;
    RelativeLayout imageCodeLayout;
    private ImageView imageCodeView;
    EditText imageCodeEdit;
    private InsuranceApi authApi;
    ImageLoader imageLoader;
    PageRouter pageJumper;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_first_activity);
        setStatusBarColor(getResources().getColor(R.color.status_color));
        showMessage(PageCodeEnum.CUSTOMER_REGISTER_VERIFY.getValue());
        setTitleText(getResources().getString(R.string.register_value));
    }

        @Override
        public void initView() {
            phoneEdit = (EditText) findViewById(R.id.regist_et_phone);
            nextButton = (TextView) findViewById(R.id.regist_bt_next);
            imageCodeView = (ImageView) findViewById(R.id.regist_image_code_img);
            imageCodeLayout = (RelativeLayout) findViewById(R.id.regist_ll_image_code);
            imageCodeEdit = (EditText) findViewById(R.id.regist_et_input_code);
            agreementText = (TextView) findViewById(R.id.regist_tv_agreement);
            loginLayout = (LinearLayout) findViewById(R.id.register_ll_login);
            codeButton = (TextView) findViewById(R.id.regist_bt_code);
            authApi = new InsuranceApi(this);
            pageJumper = new PageRouter(this);
            imageLoader = ImageLoader.getInstance();
            initDisplayOptions();
            // thirdToken is null when the extra is absent, and it is then sent as such with the
            // phone check.
            thirdToken = getIntent().getStringExtra("third_token");
            imageCodeEdit.addTextChangedListener(this);
            phoneEdit.addTextChangedListener(this);
            // The next button starts enabled with its normal background, without waiting for any
            // input.
            nextButton.setBackgroundResource(R.mipmap.button_juxing_icon);
            nextButton.setEnabled(true);
        }

    @Override
    public void initData() {
            nextButton.setOnClickListener(new NextStepClickListener(this));
            imageCodeView.setOnClickListener(new RegistFirstActionListener(this));
            codeButton.setOnClickListener(new SendCodeClickListener(this));
            loginLayout.setOnClickListener(new CloseClickListener(this));
            agreementText.setOnClickListener(new ProtocolClickListener(this));
    }

    /**
     * 提交按钮事件
     */
    final void submitPhone(String usernameValue){
        if (InputValidator.checkPhone(this,usernameValue)) {
            if(imageCodeLayout.getVisibility() == View.VISIBLE){
                if(InputValidator.checkImageCode(this,imageCodeEdit.getText().toString().trim())){
                    requestPhoneCheck(usernameValue);
                }
            }else{
                handler.postDelayed( countdownRunnable, 1000 );
                setCodeButtonEnabled(false);
                requestPhoneCheck(usernameValue);
            }
        }
    }

    /**
     * The phone number is handed to LoginTokenCallback along with the request. Any exception while
     * filling params is only printed, and the request is still sent.
     */
    private void requestPhoneCheck(String usernameValue){
        RequestParams params = new RequestParams();
        try {
            params.put("mobile",usernameValue);
            params.put("type",  "app");
            params.put("system","torrador");
            params.put("thirdToken",thirdToken);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }
        authApi.validatePhone(params, new LoginTokenCallback(this,usernameValue));
    }


    /**
     * 获取verify码
     */
    final void requestGraphId() {
        authApi.getGraphId(new CaptchaCallback(this));
    }

    final void showImageCode(String verifyId){
        imageLoader.getInstance().displayImage(InsuranceApi.graphValueUrl+verifyId, imageCodeView,options);
    }

    /**
     * countdownRunnable is built during field initialization with this activity, so it exists
     * before onCreate runs.
     */
    int countdownSeconds = 60;
    Handler handler = new Handler();
    Runnable countdownRunnable = new SmsCountdownRunnable(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK and non-null data is acted on. A register_result of 0
        // or a missing one changes nothing.
        switch (requestCode){
            case 1:if( resultCode == RESULT_OK){
                if(null != data){
                    int resultStatus = data.getIntExtra("register_result",0);
                    if( resultStatus == 1){
                        setResult(RESULT_OK);
                        finish();
                    }else if( resultStatus == 2){
                        finish();
                    }
                }
            }
        }
    }

    /**
     * operateType appregister marks the registration flow, while the login screen sends
     * authmobile. No graph code is sent from here.
     */
    final void requestSmsCode(String usernameValue,String loginToken){
        RequestParams params = new RequestParams();
        try {
            params.put("mobile",usernameValue);
            params.put("operateType", "appregister");
            params.put("type", "app");
            params.put("system", "torrador");
            params.put("loginToken",loginToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        authApi.getVerifyCode(params,new SmsSendCallback(this));
    }

    /**
     * Uses setClickable rather than setEnabled, so only taps and the text color change: blue when
     * available, black while blocked.
     */
    void setCodeButtonEnabled(boolean status) {
        if (status) {
            codeButton.setClickable(true);
            codeButton.setTextColor(getResources().getColor(R.color.blue));
        } else {
            codeButton.setClickable(false);
            codeButton.setTextColor(getResources().getColor(R.color.black));
        }
    }


    private DisplayImageOptions options;

    /**
     * The same options as the login-confirm screen: stretched to the view, ARGB_8888, no
     * animation, and a Handler on the calling thread.
     */
    private void initDisplayOptions() {
        options = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .displayer(new SimpleBitmapDisplayer())
                .handler(new Handler())
                .build();
    }

    private void runTask() {
        // DelayedActionRunnable runs 5000 ms, or 5 seconds, after this is called.
        new Handler().postDelayed(new DelayedActionRunnable(this), 5000);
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

    private boolean isInputComplete() {
        String mobile = phoneEdit.getText().toString();
        String verifyCode = imageCodeEdit.getText().toString();
        return !( StringUtils.isEmpty(this.mobile) || mobile.length() ==0 || verifyCode.length()==0);
    }

    String mobile;
    private String thirdToken;
    String pendingValue;
    String loginToken;
}
