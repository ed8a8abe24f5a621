/*
 * Builds a bottom-anchored list dialog of appointment types. The Builder collects the type list,
 * the available number and a ValueCallback. create() hands the list and number to an
 * AppointmentTypeAdapter, wires the row taps and the close button, then pins the window to the
 * screen bottom through CameraAlbumDialog.showAtBottom. create() only builds the dialog, so the
 * caller still has to show it.
 */
package com.torrador.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.quarter365.R;
import com.torrador.adapter.AppointmentTypeAdapter;
import com.torrador.callback.ValueCallback;
import com.torrador.dto.AppointmentTypeDTO;

import java.util.List;

/**
 * 预约类型选择框：列出各类型及所需秒数。所需秒数不小于可用数量的类型置灰，点选无效；
 * 点选其他类型先关闭弹窗，再把该类型交给回调。
 */
public class AppointmentTypeDialog extends Dialog {

    public AppointmentTypeDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private List<AppointmentTypeDTO> data;
        /**
         * Defaults to 0 when setAvailableNumber is never called, in which case every type whose
         * amount is 0 or more is rejected on tap.
         */
        private int availableNumber;
        private ValueCallback<AppointmentTypeDTO> itemClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setItemClickListener(ValueCallback<AppointmentTypeDTO> itemClickListener) {
            this.itemClickListener = itemClickListener;
            return this;
        }

        public Builder setData(List<AppointmentTypeDTO> data) {
            this.data = data;
            return this;
        }

        public Builder setAvailableNumber(int availableNumber) {
            this.availableNumber = availableNumber;
            return this;
        }

        @SuppressLint("InflateParams")
        public AppointmentTypeDialog create() {
            final AppointmentTypeDialog dialog = new AppointmentTypeDialog(context, R.style.InsuranceTipDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_appointment_type_layout, null);
            ListView listView = (ListView) layout.findViewById(R.id.appointment_type_list);
            final AppointmentTypeAdapter adapter = new AppointmentTypeAdapter(context);
            adapter.setData(data);
            // The tap check below reads the number back from the adapter rather than from this
            // Builder, so this call is what sets the pick limit.
            adapter.setNumber(availableNumber);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Example: with an available number of 5, a type of amount 5 is ignored and
                    // the dialog stays open, while a type of amount 3 closes the dialog and is
                    // passed to the callback.
                    AppointmentTypeDTO type = (AppointmentTypeDTO) adapter.getItem(position);
                    // Greyed rows (amount not below the available number) cannot be picked.
                    if (type.getAmount() >= adapter.getNumber()) {
                        return;
                    }
                    // Dismissal comes before the callback, the same order as the other sheets in
                    // this package, and a missing callback still lets the tap close the dialog.
                    dialog.dismiss();
                    if (itemClickListener != null) {
                        itemClickListener.onValue(type);
                    }
                }
            });
            layout.findViewById(R.id.appointment_tv_close).setOnClickListener(new View.OnClickListener() {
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
