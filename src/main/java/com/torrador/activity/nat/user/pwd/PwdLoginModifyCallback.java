/*
 * Handles the server's answer to a login-password change for PwdLoginModifyActivity. A true result
 * shows a success toast, clears the user session and opens LoginActivity before finishing the
 * screen, while an error either restarts login or shows the server message.
 */
package com.torrador.activity.nat.user.pwd;

import android.content.Intent;

import com.quarter365.R;
import com.torrador.activity.nat.common.LoginActivity;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.ToastUtil;

class PwdLoginModifyCallback implements ResultCallback<Boolean>{
	final PwdLoginModifyActivity activity;
	
	PwdLoginModifyCallback(PwdLoginModifyActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(Boolean result){
		// A false result leaves the screen as it is.
		if(result){
			ToastUtil.show(this.activity, this.activity.getResources().getString(R.string.self_pwd_modify_success));
			JsBridgeHelper.clearUserSession(this.activity);
			
			Intent intent = new Intent(this.activity, LoginActivity.class);
			intent.putExtra("where_from", 1);
			this.activity.startActivity(intent);
			this.activity.finish();
		}
	}
	
	@Override
	public void onError(ErrorDTO error){
		if(error != null){
			// Code 40002 restarts login instead of showing a message; a null error is ignored.
			if(error.getErrorCode() == 40002){
				JsBridgeHelper.startLoginActivity(this.activity);
			}else{
				ToastUtil.show(this.activity, error.getErrorMessage());
			}
		}
	}
}
