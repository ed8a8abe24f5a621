/*
 * Fills an AppointmentDetailActivity's views from the AppointmentDetailDTO returned by the detail
 * request. onSuccess writes each field into the activity's view fields, maps the numeric status to
 * a label and colour, and loads the icon with the activity's imageLoader and displayOptions. A
 * null result leaves the screen unchanged, and onError does nothing.
 */
package com.torrador.activity.nat.user.appointment;

import com.quarter365.R;
import com.torrador.callback.ResultCallback;
import com.torrador.constants.CommonEnum;
import com.torrador.dto.AppointmentDetailDTO;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.DateFormatUtil;
import com.torrador.util.StringUtils;

import java.util.Date;

/**
 * 获取预约详情
 */
class DetailResponseCallback implements ResultCallback<AppointmentDetailDTO> {

	final AppointmentDetailActivity activity;

	DetailResponseCallback(final AppointmentDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(AppointmentDetailDTO result) {
		if (result != null) {
			activity.nameView.setText(result.getName() + "-"
					+ result.getCate_name());
			// The start time is wrapped in java.util.Date, so it is read as milliseconds since the
			// epoch, then shown in the yyyy.MM.dd HH:mm pattern; the create time below is handled
			// the same way.
			activity.timeView.setText(DateFormatUtil.formatDate(new Date(result
					.getStart_time()), "yyyy.MM.dd HH:mm"));
			activity.placeView.setText(result.getCity());
			activity.orderView.setText(result.getOrder_code());
			activity.createTimeView.setText(DateFormatUtil.formatDate(new Date(
					result.getCreate_tIme()), "yyyy.MM.dd HH:mm"));
			activity.starView.setText(result.getName());
			// The amount is shown followed by the character 秒.
			activity.numberView.setText(result.getAmount() + "秒");
			activity.userView.setText(result.getApply_name());
			activity.mobileView.setText(result.getApply_phone());
			activity.memoView.setText(result.getMemo());
			// Each status code is compared with an APPOINTMENT_STATUS entry's getName(), whose
			// getValue() supplies the label. The first three statuses are coloured blue and the
			// last three title_color_black_yike. An unmatched code leaves statusView's text and
			// colour as the layout set them.
			int status = result.getStatus();
			if (status == CommonEnum.APPOINTMENT_STATUS.WAIT_VERIFY.getName()) {
				activity.statusView
						.setText(CommonEnum.APPOINTMENT_STATUS.WAIT_VERIFY
								.getValue());
				activity.statusView.setTextColor(activity.getResources()
						.getColor(R.color.blue));
			} else if (status == CommonEnum.APPOINTMENT_STATUS.ACCEPT_ING
					.getName()) {
				activity.statusView
						.setText(CommonEnum.APPOINTMENT_STATUS.ACCEPT_ING
								.getValue());
				activity.statusView.setTextColor(activity.getResources()
						.getColor(R.color.blue));
			} else if (status == CommonEnum.APPOINTMENT_STATUS.ACCEPT_SUCCESS
					.getName()) {
				activity.statusView
						.setText(CommonEnum.APPOINTMENT_STATUS.ACCEPT_SUCCESS
								.getValue());
				activity.statusView.setTextColor(activity.getResources()
						.getColor(R.color.blue));
			} else if (status == CommonEnum.APPOINTMENT_STATUS.NOT_APPOINTMENT
					.getName()) {
				activity.statusView
						.setText(CommonEnum.APPOINTMENT_STATUS.NOT_APPOINTMENT
								.getValue());
				activity.statusView.setTextColor(activity.getResources()
						.getColor(R.color.title_color_black_yike));
			} else if (status == CommonEnum.APPOINTMENT_STATUS.APPOINTMENT_SUCCESS
					.getName()) {
				activity.statusView
						.setText(CommonEnum.APPOINTMENT_STATUS.APPOINTMENT_SUCCESS
								.getValue());
				activity.statusView.setTextColor(activity.getResources()
						.getColor(R.color.title_color_black_yike));
			} else if (status == CommonEnum.APPOINTMENT_STATUS.APPOINTMENT_FAILED
					.getName()) {
				activity.statusView
						.setText(CommonEnum.APPOINTMENT_STATUS.APPOINTMENT_FAILED
								.getValue());
				activity.statusView.setTextColor(activity.getResources()
						.getColor(R.color.title_color_black_yike));
			}

			// The icon is loaded only when the URL is non-empty; otherwise the header image keeps
			// whatever the layout gave it.
			if (!StringUtils
					.isEmpty(result.getIcon())) {
				activity.imageLoader.displayImage(result.getIcon(), activity.headerImage,
						activity.displayOptions);
			}
		}
	}

	@Override
	public void onError(ErrorDTO error) {

	}
};
