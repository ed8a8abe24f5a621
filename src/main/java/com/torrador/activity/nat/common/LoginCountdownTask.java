/*
 * Runs the get-code button's countdown once per second on the activity's handler and shows the
 * remaining seconds. When they run out, it restores the button label, enables the button and
 * resets the counter to 60.
 */
package com.torrador.activity.nat.common;

import com.quarter365.R;

class LoginCountdownTask implements Runnable
{
	final LoginActivity activity;
	LoginCountdownTask(LoginActivity activity) {
		this.activity = activity;
	}
	@Override
	public void run()
	{
		activity.countdownSeconds--;
		// The decrement comes first, so from 60 the first tick shows 59s, and the tick that
		// reaches 0 restores the button instead of showing 0s.
		if (activity.countdownSeconds > 0)
		{
			activity.getCodeButton.setText(activity.countdownSeconds + "s");
			activity.handler.postDelayed(this, 1000);
		} else
		{
			activity.getCodeButton.setText(activity.getResources().getString(R.string.register_get_code));
			activity.setCodeButtonEnabled(true);
			activity.countdownSeconds = 60;
		}
	}

}
