/*
 * Click handler that clears the hand password state kept in the hrinsurance_user preferences and
 * updates the user info screen to match.
 */
package com.torrador.activity.nat.user;

import android.view.View;

import com.quarter365.R;
import com.torrador.util.PreferenceUtil;

class HandPwdResetListener implements View.OnClickListener {

    HandPwdResetListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // The switch goes off, the code is emptied and token_time is zeroed in the same file; the
        // pay_pwd_no label then lets HandPwdEditOpenListener open editing again.
        PreferenceUtil.putBoolean(activity, "hrinsurance_user", "hand_switch", false);
        PreferenceUtil.putString(activity, "hrinsurance_user", "hand_code", "");
        PreferenceUtil.putInt(activity, "hrinsurance_user", "token_time", 0);

        activity.handVerifyLayout.setVisibility(View.GONE);
        activity.handPwdText.setText(activity.getResources().getString(R.string.pay_pwd_no));
    }

    final UserInfoActivity activity;

}  // HandPwdResetListener
