/*
 * Changes the login password by sending the old and new password. initView finds the fields and
 * creates the API, and initData attaches the submit, show-password and forgot-password listeners.
 * submitPasswordChange posts the request with modifyType "password" and hands the reply to
 * PwdLoginModifyCallback.
 */
package com.torrador.activity.nat.user.pwd;

import android.os.Bundle;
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
import com.torrador.api.UserApi;

import org.json.JSONException;

public class PwdLoginModifyActivity extends BaseFragmentActivity implements TextWatcher {

    EditText oldPassEdit;
    EditText newPassEdit;
    EditText newPassAgainEdit;
    RelativeLayout passAgainLayout;
	private TextView confirmButton;
    private UserApi userApi;
    private ToggleButton eyesToggle;
    private TextView forgetButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pwd_login_modify_activity);
        setStatusBarColor(getResources().getColor(R.color.status_color));
		showMessage(null);
		bindBackButton();
		setTitleText(getResources().getString(R.string.modify_login_pass));
	}

	@Override
	public void initView() {
		oldPassEdit = (EditText) findViewById(R.id.pwd_login_modify_et_oldpass);
		newPassEdit = (EditText) findViewById(R.id.pwd_login_modify_et_newpass);
		confirmButton = (TextView) findViewById(R.id.pwd_login_modify_bt_confirm);
        eyesToggle = (ToggleButton) findViewById(R.id.pwd_login_tb_eyes);
        passAgainLayout = (RelativeLayout) findViewById(R.id.pwd_login_rl_pass_again);
        newPassAgainEdit = (EditText) findViewById(R.id.pwd_login_modify_et_newpass_again);
        forgetButton = (TextView) findViewById(R.id.pwd_bt_forget);
		// userApi is only set here, so submitPasswordChange depends on initView having run.
		userApi = new UserApi(this);

        // 添加文字改变监听器
        oldPassEdit.addTextChangedListener(this);
        newPassAgainEdit.addTextChangedListener(this);
        newPassEdit.addTextChangedListener(this);
        // The confirm button starts enabled with its active background, regardless of what the
        // fields contain.
        confirmButton.setBackgroundResource(R.drawable.round_corner_orange_selector);
        confirmButton.setEnabled(true);
	}

	@Override
	public void initData() {
		confirmButton.setOnClickListener(new PwdLoginModifySubmitListener(this));
        eyesToggle.setOnCheckedChangeListener(new PwdLoginModifyCheckedListener(this));
        // This runs after the listener is attached, so if the state changes the listener fires at
        // once and applies its checked handling.
        eyesToggle.setChecked(true);
        forgetButton.setOnClickListener(new PwdLoginModifyFindListener(this));
	}

	final void submitPasswordChange(String oldPass, String newPass) {
        RequestParams params = new RequestParams();
        // A JSONException from put is only logged, and the request still goes out.
        try {
            params.put("oldPassword", oldPass);
            params.put("newPassword", newPass);
            params.put("modifyType", "password");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        userApi.modifyLoginPwd(params, new PwdLoginModifyCallback(this));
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
     * True when the old and new passwords are non-empty and, only while passAgainLayout is
     * visible, the repeat is non-empty; the new and repeat values are not compared here.
     */
    private boolean isInputValid() {
        String oldPass = oldPassEdit.getText().toString();
        String newPass = newPassEdit.getText().toString();
        String newPassAgain = newPassAgainEdit.getText().toString();

        return !(oldPass.length() == 0 || newPass.length() == 0
                || (passAgainLayout.getVisibility() == View.VISIBLE && newPassAgain.length() == 0));
    }
}
