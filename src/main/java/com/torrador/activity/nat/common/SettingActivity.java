/*
 * Drives the settings screen: the gesture-password switch and its edit row, login-password change,
 * version check, a phone-dial row, and a button that reads as logout or login. Click handling goes
 * to listener objects that each hold this activity, and they can call back into showExitDialog,
 * checkUpdate, logout and dialPhone. onResume re-reads the stored switch flag and token on every
 * return, so changes made on other screens show up. A result for request code 10 with RESULT_OK
 * opens the gesture-password editor.
 */
package com.torrador.activity.nat.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quarter365.R;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.activity.nat.user.hand.HandPwdEditActivity;
import com.torrador.api.PageRouter;
import com.torrador.api.UserApi;
import com.torrador.constants.PageCodeEnum;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.PreferenceUtil;
import com.torrador.util.StringUtils;
import com.torrador.util.ToastUtil;
import com.torrador.widget.dialog.CommonTipDialog;
import com.torrador.widget.dialog.UpdateDialog;

import org.json.JSONObject;

public class SettingActivity extends BaseFragmentActivity {

    TextView exitButton;
    private UserApi userApi;

    ToggleButton handSwitch; // 设置手势密码切换按钮
    /**
     * Matched in onActivityResult; only a RESULT_OK result for this code leads to
     * HandPwdEditActivity.
     */
    private static final int REQUEST_CODE_HAND_PWD = 10;


    private RelativeLayout loginPwdLayout; // 登录密码修改布局
    RelativeLayout handPwdLayout; // 手势密码布局
    private PageRouter loginApi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity);
        setStatusBarColor(getResources().getColor(R.color.status_color));
        showMessage(PageCodeEnum.APP_SETTING.getValue());
        bindBackButton();
        setTitleText(getResources().getString(R.string.self_home_system_setting));
    }

    @Override
    public void initView() {
        userApi = new UserApi(this);
        loginApi = new PageRouter(this);
        exitButton = (TextView) findViewById(R.id.setting_tv_exit); // 退出
        handPwdLayout = (RelativeLayout) findViewById(R.id.setting_rl_hand_modify);
        handSwitch = (ToggleButton) findViewById(R.id.setting_tb_switch); // 设置手势密码
        loginPwdLayout = (RelativeLayout) findViewById(R.id.setting_rl_login_pass);
    }

    @Override
    public void initData() {
        // The version and phone rows are looked up directly here because no fields hold them.
        exitButton.setOnClickListener(new SettingAccountClickListener(this));
        handPwdLayout.setOnClickListener(new HandPwdSettingClickListener(this));
        loginPwdLayout.setOnClickListener(new PwdModifyClickListener(this));
        findViewById(R.id.setting_rl_version).setOnClickListener(new CheckUpdateClickListener(this));
        findViewById(R.id.setting_rl_phone).setOnClickListener(new DialPhoneClickListener(this));
    }

    /**
     * Builds a two-button confirmation: "取消" goes to DialogDismissListener and "确定" goes to
     * LogoutConfirmListener.
     */
    final void showExitDialog() {
        CommonTipDialog.Builder builder = new CommonTipDialog.Builder(SettingActivity.this);
        builder.setTitle(getResources().getString(R.string.user_exit_confirm));
        builder.setNegativeButton("取消", new DialogDismissListener(this));
        builder.setPositiveButton("确定", new LogoutConfirmListener(this));
        builder.create().show();
    }


    @Override
    protected void onResume() {
        // Refreshing here rather than in initData means the switch and button label are recomputed
        // every time the screen comes back to the foreground.
        super.onResume();
        updateViews();
    }

    private void updateViews() {
        // 设置手势密码开关,以及显示隐藏手势密码
        boolean isChecked = PreferenceUtil.getBoolean(this, "hrinsurance_user", "hand_switch", false);
        // On the first call no checked-change listener is attached yet, so restoring the state
        // fires nothing. On later calls the listener from the previous resume is still attached
        // until it is replaced below.
        handSwitch.setChecked(isChecked);
        if (isChecked) {
            handPwdLayout.setVisibility(View.VISIBLE);
        } else {
            handPwdLayout.setVisibility(View.GONE);
        }
        handSwitch.setOnCheckedChangeListener(new HandPwdSwitchListener(this));
        // A non-empty stored token means a user is signed in, so the button offers logout;
        // otherwise it offers login.
        if (!StringUtils.isEmpty(JsBridgeHelper.getToken(this))) {
            exitButton.setText(getResources().getString(R.string.user_exit));
        } else {
            exitButton.setText(getResources().getString(R.string.common_login));
        }
    }

    final void checkUpdate() {
        // Uses cached app data from preferences file "hrinsurance_common" under "app_data"; if
        // nothing is cached, the method does nothing at all.
        String data = PreferenceUtil.getString(this, "hrinsurance_common", "app_data", null);
        if (!StringUtils.isEmpty(data)) {
            try {
                JSONObject json = new JSONObject(data);
                // For example, stored version 12 against installed code 11 opens the update dialog
                // with "downUrl". An equal or lower version, or a missing "version" (optInt gives
                // 0), shows the up-to-date toast instead.
                if (json.optInt("version") > ToastUtil.getVersionCode(this)) {
                    showUpdateDialog(json.optString("downUrl"));
                } else {
                    ToastUtil.showToast(this, getResources().getString(R.string.setting_new_version));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showUpdateDialog(String url) {
        UpdateDialog updateDialog = new UpdateDialog(this);
        // Not cancelable, so the dialog can only be left through its positive or negative button.
        updateDialog.setCancelable(false);
        updateDialog.setOnPositiveListener(new SettingUrlListener(this, url));
        updateDialog.setOnNegativeListener(new DialogDismissListener2(this, updateDialog));
        updateDialog.show();
    }


    final void logout() {
        userApi.logout(new LogoutCallback(this));
    }

    final void dialPhone(String phone) {
        Intent intent = new Intent();
        // ACTION_CALL places the call directly instead of opening the dialer, which Android allows
        // only with the CALL_PHONE permission.
        intent.setAction(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, and any request code other than 10, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_HAND_PWD:
                    Intent intent = new Intent(this, HandPwdEditActivity.class);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }
}
