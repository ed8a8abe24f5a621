/*
 * Click listener on PwdPayManageActivity that starts PwdPayModifyActivity with no extras and keeps
 * the manage screen open beneath it.
 */
package com.torrador.activity.nat.user.pwd;

import android.content.Intent;
import android.view.View;

class PwdPayManageModifyListener implements View.OnClickListener{
	final PwdPayManageActivity activity;
	
	PwdPayManageModifyListener(PwdPayManageActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v){
		Intent intent = new Intent(this.activity, PwdPayModifyActivity.class);
		this.activity.startActivity(intent);
	}
}
