/*
 * Shows the user's current mobile number, refreshed from JsBridgeHelper on every onResume, and
 * hands taps on the modify row to MobileRefreshListener. showPasswordDialog opens a login password
 * dialog whose confirm button goes to MobileInputCallback. verifyLoginPassword sends the entered
 * password to UserApi.userCheckLogin.
 */
package com.torrador.activity.nat.user;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarter365.R;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.api.UserApi;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.widget.dialog.CheckLoginPassDialog;

import org.json.JSONException;

public class UserMobileActivity extends BaseFragmentActivity {
 
	private RelativeLayout modifyLayout;
	private TextView mobileText;
	
    private UserApi userApi;
    CheckLoginPassDialog passwordDialog;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_mobile_activity);
        
        setStatusBarColor(getResources().getColor(R.color.status_color));
        showMessage(null);
        
        setTitleText(getResources().getString(R.string.login_merge_change_new_mobile));
        bindBackButton();
      }

	@Override
	public void initView() {
		modifyLayout = (RelativeLayout)findViewById(R.id.mobile_modify_rl_modify);
		mobileText = (TextView)findViewById(R.id.mobile_modify_tv_mobile);
    	userApi = new UserApi(UserMobileActivity.this);
	}

	@Override
	public void initData() {
		modifyLayout.setOnClickListener(new MobileRefreshListener(UserMobileActivity.this));
	}
	
	/**
	 * Stores the dialog in the package-visible passwordDialog field; cancel has a null listener.
	 */
	final void showPasswordDialog() {
		passwordDialog = new CheckLoginPassDialog.Builder(this)
										.setTitle("验证登录密码")
										.setPositiveButton("确定", new MobileInputCallback(UserMobileActivity.this))
										.setNegativeButton("取消", null)
										.create();
		passwordDialog.show();
	}

	final void verifyLoginPassword(String password) {
		RequestParams params = new RequestParams();
		try {
			params.put("password", password);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// PasswordVerifyCallback is constructed with the password itself as well as this activity.
		userApi.userCheckLogin(params, new PasswordVerifyCallback(UserMobileActivity.this,password));
	}
	
	 @Override
	protected void onResume() {
		 super.onResume();
		 // Runs on every resume, so the label follows whatever JsBridgeHelper returns at that
		 // moment.
		 mobileText.setText(JsBridgeHelper.getUserMobile(UserMobileActivity.this));
	}
}
