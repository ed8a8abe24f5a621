/*
 * Picks the pay-password screen from a stored flag: PwdPayManageActivity when user_has_pay is
 * true, otherwise PwdPayResetActivity with pay_operation set to 1.
 */
package com.torrador.activity.nat.user.pwd;

import android.content.Intent;
import android.view.View;

import com.torrador.util.PreferenceUtil;

class PwdManagePayClickListener implements View.OnClickListener{
	final PwdManageActivity activity;
	
	PwdManagePayClickListener(PwdManageActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v){
		// Read from hrinsurance_user on every click with default false, so a missing entry leads
		// to the reset screen.
		boolean hasPayPass =  PreferenceUtil.getBoolean(activity, "hrinsurance_user", 
				  "user_has_pay", false);
      if(hasPayPass){            	  
    	  Intent intent = new Intent(this.activity, PwdPayManageActivity.class);
    	  this.activity.startActivity(intent);
      }else{
    	  Intent intent = new Intent(this.activity, PwdPayResetActivity.class);
    	  intent.putExtra("pay_operation", 1);
    	  this.activity.startActivity(intent);            	  
      }
	}
}
