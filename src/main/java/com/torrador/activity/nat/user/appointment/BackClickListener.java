/*
 * Closes the ProductAppointmentActivity it was built with when the clicked view is tapped, by
 * calling finish.
 */
package com.torrador.activity.nat.user.appointment;

import android.view.View;

/**
 * 返回
 *
 */
class BackClickListener implements View.OnClickListener {

	final ProductAppointmentActivity activity;

	BackClickListener(final ProductAppointmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
