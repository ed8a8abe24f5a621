/*
 * Opens AppointmentDetailActivity for the tapped row, passing that row's id under appointment_id.
 */
package com.torrador.activity.nat.user.appointment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torrador.dto.AppointmentListDTO;

/**
 * 列表项点击事件
 */
class ItemClickListener implements AdapterView.OnItemClickListener {

	final AppointmentListActivity activity;

	ItemClickListener(final AppointmentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, AppointmentDetailActivity.class);
		// Position minus 2 indexes the adapter data, so the code counts two rows ahead of the
		// first item; position 2 maps to index 0.
		intent.putExtra("appointment_id", ((AppointmentListDTO) activity.adapter.getData().get(position-2)).getId());
		activity.startActivity(intent);
	}
};
