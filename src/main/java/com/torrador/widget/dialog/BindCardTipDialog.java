/*
 * Builds a single-button tip dialog on the shared dialog_common_tip layout, hiding its title,
 * cancel button and divider line. The content text is shown as given, and the confirm button is
 * labelled from the bind_tip_confirm string. The button goes through CommonTipDialog.bindButton,
 * so a listener receives the dialog with BUTTON_POSITIVE and must dismiss it itself, while no
 * listener makes the button only close the dialog.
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

/**
 * 绑卡提示框：一段提示内容和一个确认按钮。按钮的监听自己决定是否关闭弹窗。
 */
public class BindCardTipDialog extends Dialog {

    public BindCardTipDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String content;
        private DialogInterface.OnClickListener positiveButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            this.positiveButtonClickListener = listener;
            return this;
        }

        @SuppressLint("InflateParams")
        public BindCardTipDialog create() {
            final BindCardTipDialog dialog = new BindCardTipDialog(context, R.style.InsuranceTipDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_common_tip, null);

            layout.findViewById(R.id.dialog_title).setVisibility(View.GONE);
            ((TextView) layout.findViewById(R.id.dialog_message_one)).setText(content);
            // The returned flag is ignored here because there is never a second button, so the
            // divider is hidden unconditionally just below.
            CommonTipDialog.bindButton(dialog, (TextView) layout.findViewById(R.id.dialog_make_sure),
                    context.getResources().getString(R.string.bind_tip_confirm), positiveButtonClickListener,
                    DialogInterface.BUTTON_POSITIVE);
            layout.findViewById(R.id.dialog_cancel).setVisibility(View.GONE);
            layout.findViewById(R.id.dialog_button_line).setVisibility(View.GONE);

            // The width comes from the widget_dialog_width dimension and the height wraps the
            // content, the same sizing as the other centred tip dialogs.
            dialog.setContentView(layout, new ViewGroup.LayoutParams(
                    context.getResources().getDimensionPixelSize(R.dimen.widget_dialog_width),
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }
    }
}
