/*
 * Pay-password change screen. initView finds the old, new and confirm fields, creates the UserApi
 * and prepares the tip. initData attaches PwdPayModifySubmitListener to the confirm button.
 * changePassword builds a request that marks a pay password with the remember subtype and
 * MD5-hashes both passwords. It sends the request through modifyLoginPwd, and PwdPayModifyCallback
 * handles the reply.
 */
package com.torrador.activity.nat.user.pwd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quarter365.R;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.api.UserApi;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.constants.PageCodeEnum;
import com.torrador.util.Md5Utils;
import com.torrador.util.PreferenceUtil;

import org.json.JSONException;

/**
 * 支付密码修改
 */
public class PwdPayModifyActivity extends BaseFragmentActivity {
    private TextView confirmButton;
    private TextView tipView;
    /**
     * These fields are package-visible, unlike the other views, so classes in this package can
     * read the entered passwords.
     */
    EditText oldPasswordEdit;
    EditText newPasswordEdit;
    EditText confirmPasswordEdit;
    private UserApi api;

    @Override
    protected void onCreate(final android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pwd_pay_modify_activity);

        showMessage(PageCodeEnum.RESET_PAY_PASSWORD.getValue());
        bindBackButton();
    }

    @Override
    public void initView() {
        oldPasswordEdit = (EditText) findViewById(R.id.pwd_login_modify_et_oldpass);
        newPasswordEdit = (EditText) findViewById(R.id.pwd_login_modify_et_newpass);
        confirmButton = (TextView) findViewById(R.id.pwd_login_modify_bt_confirm);
        tipView = (TextView) findViewById(R.id.login_modify_tv_tip);
        confirmPasswordEdit = (EditText) findViewById(R.id.pwd_login_modify_et_newpass_again);
        api = new UserApi(this);

        showUserTip();
    }

    /**
     * Fills the tip with the stored user name but leaves it hidden. The screen title is also set
     * here rather than in onCreate.
     */
    private void showUserTip() {
        final String userName = PreferenceUtil.getString(this,
                "hrinsurance_user", "user_name",
                null);
        tipView.setVisibility(View.GONE);
        tipView.setText(String.format(getResources().getString(R.string.pay_pwd_tip),
                userName));

        setTitleText(getResources().getString(R.string.modify_pay_pwd_title));
    }

    @Override
    public void initData() {
        confirmButton.setOnClickListener(new PwdPayModifySubmitListener(PwdPayModifyActivity.this));
    }

    /**
     * The params carry the pay-password type and the remember subtype. Both passwords go in only
     * as MD5 digests.
     */
    final void changePassword(final String oldPass, final String newPass) {
        RequestParams params = new RequestParams();
        try {
            params.put("passwordType",
                            com.torrador.constants.CommonEnum.MODIFY_PASSWORD_TYPE.PAY_PASSWORD
                                    .getName());
            params.put("passwordSubType",
                            com.torrador.constants.CommonEnum.MODIFY_PASSWORD_TYPE.PASSWORD_REMEMBER
                                    .getName());
            params.put("password", Md5Utils.md5(oldPass));
            params.put("newPassword", Md5Utils.md5(newPass));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The pay-password change uses the same modifyLoginPwd call as login passwords. The
        // passwordType field is what marks it as a pay password in the request.
        api.modifyLoginPwd(params, new PwdPayModifyCallback(PwdPayModifyActivity.this));
    }
}
