/*
 * Builds a password check dialog from a title, two button labels and their handlers stored in the
 * Builder. create() inflates dialog_check_login_pass, binds them and fixes the width. Confirm
 * leaves the dialog open after handing over the typed text, so the caller can verify the password
 * and either dismiss on success or keep the dialog up for another try. Cancel passes the dialog
 * and BUTTON_NEGATIVE to its listener in the DialogInterface style.
 */
package com.torrador.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.callback.ValueCallback;

/**
 * 登录密码验证框：确定时把输入的密码交给回调，弹窗留着，验证通过后由调用方关闭；
 * 取消先关闭弹窗，再通知可选的监听。
 */
public class CheckLoginPassDialog extends Dialog {

    public CheckLoginPassDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String positiveButtonText;
        private String negativeButtonText;
        private ValueCallback<String> positiveButtonCallback;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, ValueCallback<String> callback) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonCallback = callback;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText,
                DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        @SuppressLint("InflateParams")
        public CheckLoginPassDialog create() {
            final CheckLoginPassDialog dialog = new CheckLoginPassDialog(context, R.style.InsuranceTipDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_check_login_pass, null);
            ((TextView) layout.findViewById(R.id.dialog_check_tv_title)).setText(title);
            // Final so the confirm listener can read the field's text at tap time rather than when
            // create() runs.
            final EditText input = (EditText) layout.findViewById(R.id.dialog_check_et_input);

            TextView confirm = (TextView) layout.findViewById(R.id.dialog_check_bt_confirm);
            confirm.setText(positiveButtonText);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no callback set, confirm does nothing and the dialog stays open. An
                    // empty field yields an empty string, not null, so the callback must check the
                    // length itself.
                    if (positiveButtonCallback != null) {
                        positiveButtonCallback.onValue(input.getText().toString());
                    }
                }
            });

            TextView cancel = (TextView) layout.findViewById(R.id.dialog_check_bt_cancel);
            cancel.setText(negativeButtonText);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs after dismissal, so it sees a dialog that is already
                    // closing; calling dismiss on it again has no further effect.
                    dialog.dismiss();
                    if (negativeButtonClickListener != null) {
                        negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                }
            });

            // The width is fixed to widget_dialog_width and the height wraps the content.
            dialog.setContentView(layout, new ViewGroup.LayoutParams(
                    context.getResources().getDimensionPixelSize(R.dimen.widget_dialog_width),
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }
    }
}
