/*
 * Switches the login screen to the account tab on click, passing true for the first tab flag and
 * false for the second.
 */
package com.torrador.activity.nat.common;

import android.view.View;

 class AccountLoginClickListener implements View.OnClickListener
{
	final  LoginActivity activity;
	AccountLoginClickListener(LoginActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v)
	{
		activity.updateTabs(true, false);
	}
}
