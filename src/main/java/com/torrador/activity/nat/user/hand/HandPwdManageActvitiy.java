/*
 * Entry screen for the gesture-password setting. onResume reads "hand_switch" from the
 * "hrinsurance_user" preferences, sets the toggle to match and shows the modify row only when the
 * switch is on. Toggle changes go to SwitchCheckedListener. The modify row opens
 * HandPwdEditActivity through OpenEditClickListener.
 */
package com.torrador.activity.nat.user.hand;

import android.os.Bundle;
import android.view.View;
import android.widget.ToggleButton;

import com.quarter365.R;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.application.InsuranceApplication;
import com.torrador.constants.PageCodeEnum;
import com.torrador.util.PreferenceUtil;

/**
 * 设置手势密码总入口，通过手势开关判断是否有设置
 *
 */
public class HandPwdManageActvitiy extends BaseFragmentActivity {

    private ToggleButton switchButton;
    View modifyView;

    @Override
    protected void onCreate(Bundle savedInstanceStat) {
        super.onCreate(savedInstanceStat);
        setContentView(R.layout.hand_pwd_manage_activity);
        setStatusBarColor(this.getResources().getColor(R.color.status_color));
        showMessage(PageCodeEnum.HAND_PASSWORD_MANAGE.getValue());
        bindBackButton();
        setTitleText(getResources().getString(R.string.hand_pwd));
    }

    @Override
    public void initView() {
        switchButton = (ToggleButton) findViewById(R.id.hand_pwd_togglebt_switch);
        modifyView = findViewById(R.id.hand_password_modify);
    }

    @Override
    public void initData() {
        modifyView.setOnClickListener(new OpenEditClickListener(this));
    }


    /**
     * 清空用户登录信息
     */
    private void clearHandPassword(){
        // Clears the entire "hrinsurance_user" store, which also holds login data, nickname and
        // avatar, not only the pattern keys.
        PreferenceUtil.clear(this, "hrinsurance_user");
        ((InsuranceApplication)getApplication()).setInitDone(true);
    }
    
    @Override
    protected void onResume(){
        super.onResume();
        boolean isOpen = PreferenceUtil.getBoolean(this,"hrinsurance_user", "hand_switch", false);
        // On the first resume no listener is attached yet, so restoring the state fires nothing.
        // On later resumes the previous listener is still attached and fires when the saved state
        // differs. For example, if the toggle was turned on and the edit screen was left without
        // saving, setChecked(false) runs the off branch.
        switchButton.setChecked(isOpen);
        if(isOpen){
            modifyView.setVisibility(View.VISIBLE);
        }else{
            modifyView.setVisibility(View.GONE);
        }
        // Each resume replaces the previous listener with a new one.
        switchButton.setOnCheckedChangeListener(new SwitchCheckedListener(this));
    }

}
