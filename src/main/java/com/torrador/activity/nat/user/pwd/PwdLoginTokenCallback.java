/*
 * Reveals the image-code row in PwdLoginValidateActivity when the server returns an id, storing it
 * in graphId and loading the matching image; errors are ignored.
 */
package com.torrador.activity.nat.user.pwd;

import android.view.View;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;

class PwdLoginTokenCallback implements ResultCallback<String>{
	final PwdLoginValidateActivity activity;
	
	PwdLoginTokenCallback(PwdLoginValidateActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(String result){
		this.activity.imageLayout.setVisibility(View.VISIBLE);
		this.activity.graphId = result;
		this.activity.refreshImageCode(result);
	}
	
	@Override
	public void onError(ErrorDTO error){
		
	}
}
