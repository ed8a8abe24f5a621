/*
 * Date-set callback that writes the picked date into the mobile modify screen's birthText and
 * switches that text to the title color.
 */
package com.torrador.activity.nat.user;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.quarter365.R;

class BirthdayPickerListener implements DatePickerDialog.OnDateSetListener {

    BirthdayPickerListener(UserMobileModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        // DatePicker months are zero-based, hence the +1, and parts are not zero-padded;
        // SubmitListener later parses this text with the pattern yyyy-MM-dd.
        activity.birthText.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
        activity.birthText.setTextColor(activity.getResources().getColor(R.color.title_color));
    }

    final UserMobileModifyActivity activity;

}  // BirthdayPickerListener
