/*
 * Click listener on the modify row of HandPwdManageActvitiy. It opens HandPwdEditActivity with no
 * extras so a new pattern can be drawn and saved over the stored one.
 */
package com.torrador.activity.nat.user.hand;

import android.content.Intent;
import android.view.View;

class OpenEditClickListener implements View.OnClickListener{
    
    final HandPwdManageActvitiy activity;

    OpenEditClickListener(HandPwdManageActvitiy activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity,HandPwdEditActivity.class);
        activity.startActivity(intent);
    }

}
