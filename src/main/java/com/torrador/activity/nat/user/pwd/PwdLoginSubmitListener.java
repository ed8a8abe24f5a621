/*
 * Submit handler for PwdLoginValidateActivity: it checks the entered name with the limit 20, then
 * calls submitImageCode with the image code when the image-code row is visible, or with null when
 * it is hidden.
 */
package com.torrador.activity.nat.user.pwd;

import android.view.View;

import com.torrador.util.InputValidator;

class PwdLoginSubmitListener implements View.OnClickListener{
	final PwdLoginValidateActivity activity;
	
	PwdLoginSubmitListener(PwdLoginValidateActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v){
		if(InputValidator.validate(this.activity, 
				this.activity.nameEdit.getText().toString(),20)){
			// The image code is checked through validatePassword only while its row is shown.
			if(this.activity.imageLayout.getVisibility()== View.VISIBLE){
				String code = this.activity.imageCodeEdit.getText().toString();
				if(InputValidator.validatePassword(this.activity, code)){
					this.activity.submitImageCode(
							this.activity.nameEdit.getText().toString(),code);
				}
			}else
				this.activity.submitImageCode(
						this.activity.nameEdit.getText().toString(),null);
		}
	}
}
