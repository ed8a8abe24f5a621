/*
 * Checks the old, new and confirm password fields with the arguments 6 and 20, then sends the
 * request through changePassword.
 */
package com.torrador.activity.nat.user.pwd;

import android.view.View;

import com.torrador.util.InputValidator;

class PwdPayModifySubmitListener implements View.OnClickListener{
	final PwdPayModifyActivity activity;
	
	PwdPayModifySubmitListener(PwdPayModifyActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v){
		if(InputValidator.validate(this.activity, this.activity.oldPasswordEdit.getText().toString(),
				this.activity.newPasswordEdit.getText().toString(),
				this.activity.confirmPasswordEdit.getText().toString(),6,20)){
			// The confirm field is only used by the check; changePassword receives just the old
			// and new passwords.
			this.activity.changePassword(this.activity.oldPasswordEdit.getText().toString(),
					this.activity.newPasswordEdit.getText().toString());
		}
	}
}
