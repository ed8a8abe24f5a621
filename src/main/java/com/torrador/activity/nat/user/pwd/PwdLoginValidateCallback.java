/*
 * Acts only on errors for PwdLoginValidateActivity; a success result does nothing.
 */
package com.torrador.activity.nat.user.pwd;

import android.view.View;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.ToastUtil;

class PwdLoginValidateCallback implements ResultCallback<Boolean>{
	final PwdLoginValidateActivity activity;
	
	PwdLoginValidateCallback(PwdLoginValidateActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(Boolean result){
		
	}
	
	@Override
	public void onError(ErrorDTO error){
		if(error != null){
			// Code 217 goes straight to goToPwdValidate with no message; any other code shows the
			// server message and, if the image-code row is visible, first calls goToPwdValidate.
			if(error.getErrorCode() == 217){
				this.activity.goToPwdValidate();
			}else {
				if(this.activity.imageLayout.getVisibility()== View.VISIBLE){
					this.activity.goToPwdValidate();
				}
				ToastUtil.show(this.activity, error.getErrorMessage());
			}
		}
	}
}
