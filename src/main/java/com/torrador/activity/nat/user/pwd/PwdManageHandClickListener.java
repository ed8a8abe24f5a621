/*
 * Click listener on PwdManageActivity that starts HandPwdManageActvitiy with no extras, without
 * finishing the manage screen, so back returns to it.
 */
package com.torrador.activity.nat.user.pwd;

import android.content.Intent;
import android.view.View;

import com.torrador.activity.nat.user.hand.HandPwdManageActvitiy;

class PwdManageHandClickListener implements View.OnClickListener{
	final PwdManageActivity activity;
	
	PwdManageHandClickListener(PwdManageActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v){
		Intent intent = new Intent(this.activity, HandPwdManageActvitiy.class);
		this.activity.startActivity(intent);
	}
}
