/*
 * Final screen after a password change, whose only control is a login button wired to
 * PwdLoginResultCloseListener; a single back press is swallowed.
 */
package com.torrador.activity.nat.user.pwd;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.activity.BaseFragmentActivity;

public class PwdLoginResultActivity extends BaseFragmentActivity {

    private TextView loginButton;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.pwd_login_result_activity);
        setStatusBarColor(getResources().getColor(R.color.status_color));
		showMessage(null);
	}

    @Override
    public void initView() {
        loginButton = (TextView) findViewById(R.id.login_result_tv_login);
    }

    @Override
    public void initData() {
        loginButton.setOnClickListener(new PwdLoginResultCloseListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first, non-repeating back event is blocked; repeated back events and all other
        // keys go to the base handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // The back key does not leave this screen
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
