/*
 * Reacts to the gesture password switch on SettingActivity. When the exit button shows the
 * user_exit text, switching on opens HandPwdEditActivity, and switching off clears the stored
 * gesture settings and hides their layout. With any other label, the switch is reset and
 * LoginActivity opens.
 */
package com.torrador.activity.nat.common;

import android.content.Intent;
import android.widget.CompoundButton;

import com.quarter365.R;
import com.torrador.activity.nat.user.hand.HandPwdEditActivity;
import com.torrador.util.PreferenceUtil;

/**
 * 手势密码开关监听
 */
class HandPwdSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity activity;

    HandPwdSwitchListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The exit button's label is compared with the user_exit string resource to choose between
        // the gesture branch and the login branch.
        if (this.activity.exitButton.getText().toString().equals(this.activity.getResources().getString(R.string.user_exit))) {
            if (z) {
                Intent intent = new Intent(this.activity, HandPwdEditActivity.class);
                this.activity.startActivity(intent);
            } else {
                // hand_switch false, an empty hand_code and token_time 0 are written together in
                // hrinsurance_user.
                PreferenceUtil.put(this.activity, "hrinsurance_user", "hand_switch", false);
                PreferenceUtil.put(this.activity, "hrinsurance_user", "hand_code", "");
                PreferenceUtil.put(this.activity, "hrinsurance_user", "token_time", 0);
                // 8 is View.GONE, so the layout is hidden and takes no space.
                this.activity.handPwdLayout.setVisibility(8);
            }
        } else {
            this.activity.handSwitch.setChecked(false);
            this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
        }
    }
}
