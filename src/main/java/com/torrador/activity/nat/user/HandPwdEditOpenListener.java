/*
 * Click handler on the user info screen that opens HandPwdEditActivity, gated on the text
 * currently shown in handPwdText.
 */
package com.torrador.activity.nat.user;

import android.content.Intent;
import android.view.View;

import com.quarter365.R;
import com.torrador.activity.nat.user.hand.HandPwdEditActivity;

class HandPwdEditOpenListener implements View.OnClickListener {

    HandPwdEditOpenListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // The edit screen opens only while the label differs from the pay_pwd_has string; with
        // that string shown, the click is ignored.
        if (!activity.handPwdText.getText().toString().equals(activity.getResources().getString(R.string.pay_pwd_has))) {

            Intent intent = new Intent(activity, HandPwdEditActivity.class);
            activity.startActivity(intent);
        }
    }

    final UserInfoActivity activity;

}  // HandPwdEditOpenListener
