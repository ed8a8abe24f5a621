/*
 * Resets a forgotten login password with an SMS code, driven by the listeners attached in
 * initData. requestSmsCode asks the server whether the number exists, and requestForgetToken asks
 * for a verification code. submitNewPassword sends the number, smsId, code and new password.
 * countdown, handler and countdownTask hold the resend timer, and setCodeButtonEnabled switches
 * the code button between clickable and locked.
 */
package com.torrador.activity.nat.user.pwd;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quarter365.R;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.api.InsuranceApi;
import com.torrador.api.UserApi;
import com.torrador.constants.PageCodeEnum;
import com.torrador.util.StringUtils;
import com.torrador.widget.dialog.CommonTipDialog;

import org.json.JSONException;

public class PwdLoginFindActivity extends BaseFragmentActivity implements TextWatcher {

	EditText phoneEdit;
	EditText codeEdit;
	EditText passEdit;
	EditText passAgainEdit;
	TextView codeButton;
	RelativeLayout passAgainLayout;
	/**
	 * submitNewPassword sends this field as it stands, so it is null until something assigns it.
	 */
	String smsId;
	private TextView confirmButton;
    private UserApi userApi;

    private InsuranceApi loginApi;
    private TextView phoneTip;
    private ToggleButton eyesToggle;
	/**
	 * Seconds left on the resend timer, starting at 60, shared with the countdown task through
	 * package access.
	 */
	int countdown = 60;
	/**
	 * Created while the activity is constructed, normally on the main thread, so the countdownTask
	 * posted through it runs there.
	 */
	Handler handler = new Handler();
	Runnable countdownTask = new PwdLoginFindCountdownTask(this);

	/**
	 * Static bridge to setCodeButtonEnabled.
	 */
	static void enableCodeButton(PwdLoginFindActivity activity, boolean enabled) {
		activity.setCodeButtonEnabled(enabled);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pwd_login_find_actviity);
		setStatusBarColor(getResources().getColor(R.color.status_color));
		showMessage(PageCodeEnum.SET_LOGIN_PASSWORD.getValue());
		bindBackButton();
		setTitleText(getResources()
				.getString(R.string.login_find_password_title));
	}

	@Override
	public void initView() {
		codeEdit = (EditText) findViewById(R.id.pwd_login_find_et_code);
		passEdit = (EditText) findViewById(R.id.pwd_login_find_et_pass);
		confirmButton = (TextView) findViewById(R.id.pwd_login_find_btn_confirm);
		codeButton = (TextView) findViewById(R.id.pwd_login_find_tv_code);
		phoneEdit = (EditText) findViewById(R.id.pwd_login_et_name);
        phoneTip = (TextView) findViewById(R.id.pwd_login_find_tv_phone);
        passAgainLayout = (RelativeLayout) findViewById(R.id.pwd_login_rl_pass_again);
        eyesToggle = (ToggleButton) findViewById(R.id.pwd_login_tb_eyes);
        passAgainEdit = (EditText) findViewById(R.id.pwd_login_find_et_pass_again);
        // The confirm button starts enabled with its active background, whatever the fields
        // contain.
        confirmButton.setBackgroundResource(R.mipmap.button_juxing_icon);
        confirmButton.setEnabled(true);

        // 添加监听器
        phoneEdit.addTextChangedListener(this);
        passEdit.addTextChangedListener(this);
        passAgainEdit.addTextChangedListener(this);
        codeEdit.addTextChangedListener(this);

		// The APIs are created here, so requestSmsCode, submitNewPassword and requestForgetToken
		// must not run before initView.
		userApi = new UserApi(this);
        loginApi = new InsuranceApi(this);
	}

	@Override
	public void initData() {
		// The listeners need the views found in initView, so this must run after it.
		confirmButton.setOnClickListener(new PwdLoginFindSubmitListener(this));
		codeButton.setOnClickListener(new PwdLoginFindSendListener(this));
        eyesToggle.setOnCheckedChangeListener(new PwdLoginFindCheckedListener(this));
        phoneTip.setOnClickListener(new PwdLoginFindCallListener(this));
	}

    final void showCallDialog(String phone) {
        // The positive button's listener keeps the phone number, and the negative one only
        // dismisses.
        CommonTipDialog dialogTip = new CommonTipDialog.Builder(this)
                .setTitle(phone).setPositiveButton(
                        "\u547c\u53eb", new PwdLoginFindCopyDialogListener(this, phone)).setNegativeButton(
                "\u53d6\u6d88", new PwdLoginFindDismissListener(this)).create();
        dialogTip.show();
    }

	final void requestSmsCode(String mobile) {
        RequestParams params = new RequestParams();
        // RequestParams.put declares JSONException; on failure only the stack trace is printed and
        // the request is still sent.
        try {
            params.put("mobile", mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The mobile number is handed to the callback as well as sent in the params.
        userApi.checkMobileExist(params, new PwdLoginFindCheckAccountCallback(this, mobile));
	}

	final void submitNewPassword(String code, String pass, String phone) {
        RequestParams params = new RequestParams();
        try {
            params.put("mobile", phone);
            // smsId is read from the field at call time, not passed in.
            params.put("smsId", smsId);
            params.put("smsCode", code);
            params.put("newPassword", pass);
            // "sms" marks this as a code-based reset, unlike the "password" type that
            // PwdLoginModifyActivity sends.
            params.put("modifyType", "sms");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        userApi.modifyPwd(params, new PwdLoginFindResultCallback(this));
	}

    final void requestForgetToken(String phone) {
        RequestParams params = new RequestParams();
        try {
            params.put("mobile", phone);
            params.put("loginToken", "");
            // The fixed values are the same on every call; only mobile varies.
            params.put("operateType", "forgetpwd");
            params.put("type", "app");
            params.put("system", "torrador");
            params.put("thirdToken", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        loginApi.getVerifyCode(params, new PwdLoginFindSmsCallback(this));
    }
	
	/**
	 * Clickable state and colour always change together: blue while clickable, black while not.
	 */
	void setCodeButtonEnabled(boolean enabled) {
		if (enabled) {
			codeButton.setClickable(true);
			codeButton.setTextColor(getResources().getColor(R.color.blue));
		} else {
			codeButton.setClickable(false);
			codeButton.setTextColor(getResources().getColor(R.color.black));
		}

	}

    @Override
    public void beforeTextChanged(CharSequence sequence, int i, int j, int k) {

    }

    @Override
    public void onTextChanged(CharSequence sequence, int i, int j, int k) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Requires phone, code and password to be non-empty. The repeat field counts only while
     * passAgainLayout is visible, so a hidden layout with an empty repeat still passes.
     */
    private boolean isInputValid() {
        String phone = phoneEdit.getText().toString();
        String verify = codeEdit.getText().toString();
        String pass = passEdit.getText().toString();

        return !(StringUtils.isEmpty(phone) || StringUtils.isEmpty(verify)
                || StringUtils.isEmpty(pass)
                || (passAgainLayout.getVisibility() == View.VISIBLE && StringUtils.isEmpty(passAgainEdit.getText().toString())));
    }
}
