/*
 * Shows an appointment confirmation dialog with the booking's type, time, place, name and number,
 * an agreement checkbox and links to two protocol pages. The Builder stores these values, and
 * create() binds them to the inflated layout and wires the controls, so the setters must come
 * first. Confirm passes the dialog to the onClick callback only when the box is ticked; otherwise
 * a toast asks the user to accept the protocol. The close text and the back key dismiss the
 * dialog. The two tip texts open protocol pages through a PageRouter built on each create() call.
 */
package com.torrador.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.api.PageRouter;
import com.torrador.callback.ValueCallback;
import com.torrador.constants.PageCodeEnum;
import com.torrador.util.ToastUtil;

/**
 * 产品预约弹窗
 */
public class ProductAppointmentDialog extends Dialog {

    public ProductAppointmentDialog(Context context, int theme) {
        super(context, theme);
    }

    public ProductAppointmentDialog(Context context) {
        super(context);
    }

    public static class Builder {
        Context context;

        /**
         * Values for the five labels. Each goes straight to setText, apart from number, which is
         * joined with its suffix first.
         */
        private String name;

        private String number;

        private String type;

        private String time;

        private String place;

        private View contentView;

        /**
         * Created anew in create() and used by the two tip click handlers.
         */
        PageRouter startActivityController;

        /**
         * Receives the dialog on a confirmed click; the confirm handler itself never dismisses it.
         */
        private ValueCallback<Dialog> onClick;

        public ValueCallback<Dialog> getOnClick() {
            return onClick;
        }

        public Builder setOnClick(ValueCallback<Dialog> onClick) {
            this.onClick = onClick;
            return this;
        }

        public Builder(Context context) {
            this.context = context;
        }


        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setNumber(String number) {
            this.number = number;
            return this;
        }

        public Builder setPlace(String place) {
            this.place = place;
            return this;
        }

        public Builder setTime(String time) {
            this.time = time;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        @SuppressLint("InflateParams")
        public ProductAppointmentDialog create() {
            startActivityController = new PageRouter(context);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Styled with the InsuranceTipDialog theme resource rather than the default dialog
            // theme.
            final ProductAppointmentDialog dialog = new ProductAppointmentDialog(
                    context, R.style.InsuranceTipDialog);
            View layout = inflater.inflate(R.layout.dialog_product_appointment_order_layout, null);
            TextView tvType = (TextView) layout.findViewById(R.id.appointment_tv_type);
            TextView tvTime = (TextView) layout.findViewById(R.id.appointment_tv_time);
            TextView tvPlace = (TextView) layout.findViewById(R.id.appointment_tv_place);
            TextView tvName = (TextView) layout.findViewById(R.id.appointment_tv_name);
            TextView tvNumber = (TextView) layout.findViewById(R.id.appointment_tv_number);
            TextView tvConfirm = (TextView) layout.findViewById(R.id.appointment_tv_confirm);
            TextView tvClose = (TextView) layout.findViewById(R.id.dialog_appointment_tv_close);
            TextView tvTip1 = (TextView) layout.findViewById(R.id.dialog_product_tv_tip1);
            TextView tvTip2 = (TextView) layout.findViewById(R.id.dialog_product_tv_tip2);
            final CheckBox cbAgree = (CheckBox) layout.findViewById(R.id.dialog_appointment_cb_agree);
            tvName.setText(name);
            // The number is shown with a seconds unit appended.
            tvNumber.setText(number + "秒");
            tvType.setText(type);
            tvTime.setText(time);
            tvPlace.setText(place);
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a callback the confirm click is ignored entirely, including the
                    // checkbox check and the toast.
                    if (getOnClick() != null) {
                        // An unticked agreement box blocks confirmation and only shows a toast.
                        if (!cbAgree.isChecked()) {
                            ToastUtil.show(context, "请先确认协议");
                        } else {
                            getOnClick().onValue(dialog);
                        }
                    }
                }
            });
            tvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Close only dismisses; no callback is notified.
                    dialog.dismiss();
                }
            });
            // The onKey parameter shadows the outer dialog but refers to the window that received
            // the key.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // This runs for both the down and up events of the back key. Returning false
                    // leaves the key unconsumed, so the default back handling still runs after
                    // this dismiss.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dialog.dismiss();
                    }
                    return false;
                }
            });
            tvTip1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the page code is passed; the other three arguments are null.
                    startActivityController.openPage(PageCodeEnum.PROTOCOL_TRADE_RISK.getName(), null, null, null);
                }
            });
            tvTip2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityController.openPage(PageCodeEnum.PROTOCOL_TRADE_PROMISE.getName(), null, null, null);
                }
            });
            dialog.setContentView(layout);
            return dialog;
        }

        public View getContentView() {
            return contentView;
        }
    }
}
