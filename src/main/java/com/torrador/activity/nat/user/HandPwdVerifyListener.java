/*
 * Click handler that starts HandPwdVerifyActivity for a result with request code 10, marking the
 * launch with a where_from extra holding the String "1".
 */
package com.torrador.activity.nat.user;

import android.content.Intent;
import android.view.View;

import com.torrador.activity.nat.user.hand.HandPwdVerifyActivity;

class HandPwdVerifyListener implements View.OnClickListener {

    HandPwdVerifyListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(activity, HandPwdVerifyActivity.class);
        intent.putExtra("where_from", "1");
        activity.startActivityForResult(intent, 10);
    }

    final UserInfoActivity activity;

}  // HandPwdVerifyListener
