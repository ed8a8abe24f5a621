/*
 * Receives the chosen date-time text and writes it into ProductAppointmentActivity's timeView.
 */
package com.torrador.activity.nat.user.appointment;

import com.quarter365.R;
import com.torrador.callback.ValueCallback;

/**
 * 更新时间view
 */
class TextResultCallback implements ValueCallback<String> {

	final ProductAppointmentActivity activity;

	TextResultCallback(final ProductAppointmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onValue(String value) {
		activity.timeView.setText(value);
		// Switches the text to title_color once a value is chosen, replacing the colour the view
		// had before.
		activity.timeView.setTextColor(activity.getResources().getColor(R.color.title_color));
	}
};
