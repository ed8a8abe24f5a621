/*
 * Switches the login screen to the phone tab on click, passing false for the first tab flag and
 * true for the second.
 */
package com.torrador.activity.nat.common;

import android.view.View;

 class PhoneLoginClickListener implements View.OnClickListener
{
	final  LoginActivity activity;
	PhoneLoginClickListener(LoginActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v)
	{
		activity.updateTabs(false, true);
	}
}
