/*
 * Builds a bottom sheet with a date picker and a 24-hour time picker. Confirm formats the picked
 * date and time into one string, closes the dialog and then passes the string to the callback
 * stored in negativeButtonClickListener; cancel only closes. create() sets no starting value on
 * either picker.
 */
package com.torrador.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.quarter365.R;
import com.torrador.callback.ValueCallback;

import java.util.Locale;

/**
 * 日期时间选择框：确定时把所选时间按 "yyyy-MM-dd HH:mm" 交给回调并关闭，取消只关闭。
 */
public class DateTimeDialog extends Dialog {

    public DateTimeDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private ValueCallback<String> negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The callback set here is the one confirm calls with the formatted string; cancel never
         * calls it.
         */
        public Builder setNegativeButtonClickListener(ValueCallback<String> listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        @SuppressLint("InflateParams")
        public DateTimeDialog create() {
            final DateTimeDialog dialog = new DateTimeDialog(context, R.style.InsuranceTipDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_date_time_layout, null);
            final DatePicker datePicker = (DatePicker) layout.findViewById(R.id.date_time_date);
            final TimePicker timePicker = (TimePicker) layout.findViewById(R.id.date_time_time);
            // getHour returns 0 to 23 in either mode, so 24-hour mode makes the picker show the
            // same hour the string will hold.
            timePicker.setIs24HourView(true);
            layout.findViewById(R.id.dialog_date_tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // DatePicker months are zero-based, hence the +1.
                    String value = String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d",
                            datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth(),
                            timePicker.getHour(), timePicker.getMinute());
                    // Example: month index 0, day 5, hour 9 and minute 7 give -01-05 09:07 after a
                    // year padded to four digits. Locale.CHINA keeps the digits from depending on
                    // the device locale. The string is passed on after dismissal, as in the other
                    // sheets.
                    dialog.dismiss();
                    if (negativeButtonClickListener != null) {
                        negativeButtonClickListener.onValue(value);
                    }
                }
            });
            layout.findViewById(R.id.dialog_date_tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setContentView(layout);
            CameraAlbumDialog.showAtBottom(dialog);
            return dialog;
        }
    }
}
