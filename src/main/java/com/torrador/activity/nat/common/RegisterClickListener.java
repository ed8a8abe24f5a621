/*
 * Opens the registration screen for a result under request code 3, passing the activity's
 * sessionKey as third_token; a third-party login reply may have set that key.
 */
package com.torrador.activity.nat.common;

import android.content.Intent;
import android.view.View;

class RegisterClickListener implements View.OnClickListener
{
	final  LoginActivity activity;
	RegisterClickListener(LoginActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(activity, RegistFirstActivity.class);
		intent.putExtra("third_token", activity.sessionKey);
		activity.startActivityForResult(intent, 3);
	}
}
