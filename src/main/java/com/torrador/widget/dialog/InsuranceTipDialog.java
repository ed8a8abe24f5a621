/*
 * Builds a centred confirmation dialog on the dialog_insurance_tip layout with a title, two
 * message lines and up to two buttons. create() fills the lines through setMessage and the buttons
 * through CommonTipDialog.bindButton, so the button text and listener rules match CommonTipDialog.
 * Each listener receives the dialog with its button code and has to dismiss it itself.
 */
package com.torrador.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.util.StringUtils;

/**
 * 两行信息的确认框（如兑换确认：充值账号、消耗H币）。空的信息行和无文字的按钮不显示。
 */
public class InsuranceTipDialog extends Dialog {

    public InsuranceTipDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String messageOne;
        private String messageTwo;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessageOne(String messageOne) {
            this.messageOne = messageOne;
            return this;
        }

        public Builder setMessageTwo(String messageTwo) {
            this.messageTwo = messageTwo;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText,
                DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText,
                DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        @SuppressLint("InflateParams")
        public InsuranceTipDialog create() {
            final InsuranceTipDialog dialog = new InsuranceTipDialog(context, R.style.InsuranceTipDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_insurance_tip, null);

            ((TextView) layout.findViewById(R.id.dialog_title)).setText(title);
            // Each line is hidden on its own. For example, with messageOne set and messageTwo
            // null, one line shows.
            setMessage((TextView) layout.findViewById(R.id.dialog_message_one), messageOne);
            setMessage((TextView) layout.findViewById(R.id.dialog_message_two), messageTwo);

            // Listeners are passed unchecked; bindButton turns a button without a listener into a
            // plain close action.
            boolean hasPositive = CommonTipDialog.bindButton(dialog,
                    (TextView) layout.findViewById(R.id.dialog_make_sure), positiveButtonText,
                    positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE);
            boolean hasNegative = CommonTipDialog.bindButton(dialog,
                    (TextView) layout.findViewById(R.id.dialog_cancel), negativeButtonText,
                    negativeButtonClickListener, DialogInterface.BUTTON_NEGATIVE);
            // Example: a negative text alone hides both the positive button and the line, leaving
            // only the cancel button.
            if (!hasPositive || !hasNegative) {
                layout.findViewById(R.id.dialog_button_line).setVisibility(View.GONE);
            }

            dialog.setContentView(layout, new ViewGroup.LayoutParams(
                    context.getResources().getDimensionPixelSize(R.dimen.widget_dialog_width),
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }

        /**
         * StringUtils.isEmpty decides. A hidden line is GONE, so it takes no space and the
         * remaining line closes up.
         */
        private void setMessage(TextView view, String message) {
            if (!StringUtils.isEmpty(message)) {
                view.setText(message);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }
}
