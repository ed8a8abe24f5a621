/*
 * Click listener on PwdPayManageActivity that starts PwdPayValidateActivity for a result with
 * request code 0, so the answer comes back to the manage screen's onActivityResult.
 */
package com.torrador.activity.nat.user.pwd;

import android.content.Intent;
import android.view.View;

class PwdPayManageValidateListener implements View.OnClickListener{
	final PwdPayManageActivity activity;
	
	PwdPayManageValidateListener(PwdPayManageActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v){
		Intent intent = new Intent(this.activity, PwdPayValidateActivity.class);
		this.activity.startActivityForResult(intent, 0);
	}
}
