/*
 * Click listener on PwdManageActivity that starts PwdLoginModifyActivity with no extras and keeps
 * the manage screen open beneath it.
 */
package com.torrador.activity.nat.user.pwd;

import android.content.Intent;
import android.view.View;

class PwdManageModifyClickListener implements View.OnClickListener{
	final PwdManageActivity activity;
	
	PwdManageModifyClickListener(PwdManageActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v){
		Intent intent = new Intent(this.activity, PwdLoginModifyActivity.class);
		this.activity.startActivity(intent);
	}
}
