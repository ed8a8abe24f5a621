/*
 * Handles the server's answer to a pay-password change for PwdPayModifyActivity: a true result
 * shows a success toast and finishes the screen, and a false one does nothing.
 */
package com.torrador.activity.nat.user.pwd;

import com.quarter365.R;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.ToastUtil;

class PwdPayModifyCallback implements ResultCallback<Boolean>{
	final PwdPayModifyActivity activity;
	
	PwdPayModifyCallback(PwdPayModifyActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(Boolean result){
		if(result){
			ToastUtil.show(this.activity, this.activity.getResources().getString(R.string.self_pwd_modify_success));
			this.activity.finish();
		}
	}
	
	@Override
	public void onError(ErrorDTO error){
		if(error != null){
			// Code 40002 restarts login through JsBridgeHelper; other codes show the server
			// message, and a null error is ignored.
			if(error.getErrorCode() == 40002){
				JsBridgeHelper.startLoginActivity(this.activity);
			}else{
				ToastUtil.show(this.activity, error.getErrorMessage());
			}
		}
	}
}
