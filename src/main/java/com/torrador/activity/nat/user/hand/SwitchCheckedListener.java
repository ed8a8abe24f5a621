/*
 * Reacts to the gesture toggle on HandPwdManageActvitiy. Turning it on only opens
 * HandPwdEditActivity; "hand_switch" becomes true there once a pattern is confirmed. Turning it
 * off writes false and an empty "hand_code", then hides the modify row.
 */
package com.torrador.activity.nat.user.hand;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.torrador.util.PreferenceUtil;

class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final HandPwdManageActvitiy activity;

    SwitchCheckedListener(HandPwdManageActvitiy activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){  //开启手势密码
            Intent intent = new Intent(activity,HandPwdEditActivity.class);
            activity.startActivity(intent);
        }else{ //关闭手势密码
            PreferenceUtil.putBoolean(activity, "hrinsurance_user", "hand_switch", false);
            PreferenceUtil.putString(activity, "hrinsurance_user", "hand_code", "");
            // Hidden here at once, since onResume sets this visibility only when the screen
            // resumes.
            activity.modifyView.setVisibility(View.GONE);
        }
    }

}
