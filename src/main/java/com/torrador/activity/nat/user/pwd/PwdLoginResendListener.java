/*
 * Click listener that makes PwdLoginValidateActivity rerun its validation step through
 * goToPwdValidate.
 */
package com.torrador.activity.nat.user.pwd;

import android.view.View;

class PwdLoginResendListener implements View.OnClickListener{
	final PwdLoginValidateActivity activity;
	
	PwdLoginResendListener(PwdLoginValidateActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v){
		this.activity.goToPwdValidate();
	}
}
