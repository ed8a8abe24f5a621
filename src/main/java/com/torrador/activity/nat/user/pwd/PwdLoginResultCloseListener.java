/*
 * Click listener that closes its PwdLoginResultActivity by finishing it, with nothing else done on
 * click.
 */
package com.torrador.activity.nat.user.pwd;

import android.view.View;

class PwdLoginResultCloseListener implements View.OnClickListener{
	final PwdLoginResultActivity activity;
	
	PwdLoginResultCloseListener(PwdLoginResultActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v){
		this.activity.finish();
	}
}
