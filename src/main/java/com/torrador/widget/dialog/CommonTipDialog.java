/*
 * Builds the centred tip dialog with a title, optional content and up to two buttons, on the
 * dialog_common_tip layout that BindCardTipDialog also uses. The static bindButton is the shared
 * button rule for this package and reports whether it showed a button. create() uses the two
 * results to decide whether the divider line between the buttons stays. A button's listener
 * receives the dialog and its BUTTON_POSITIVE or BUTTON_NEGATIVE code.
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
 * 通用提示框：标题、可选的内容和一到两个按钮。按钮的监听自己决定是否关闭弹窗。
 */
public class CommonTipDialog extends Dialog {

    public CommonTipDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String content;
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

        public Builder setContent(String content) {
            this.content = content;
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

        /**
         * A button without text is hidden; a button without listener only closes the dialog.
         */
        @SuppressLint("InflateParams")
        public CommonTipDialog create() {
            final CommonTipDialog dialog = new CommonTipDialog(context, R.style.InsuranceTipDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_common_tip, null);

            ((TextView) layout.findViewById(R.id.dialog_title)).setText(title);
            TextView contentView = (TextView) layout.findViewById(R.id.dialog_message_one);
            // Emptiness is judged by StringUtils.isEmpty. Empty content makes the line GONE, so it
            // takes no space under the title.
            if (!StringUtils.isEmpty(content)) {
                contentView.setText(content);
            } else {
                contentView.setVisibility(View.GONE);
            }

            boolean hasPositive = bindButton(dialog, (TextView) layout.findViewById(R.id.dialog_make_sure),
                    positiveButtonText, positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE);
            boolean hasNegative = bindButton(dialog, (TextView) layout.findViewById(R.id.dialog_cancel),
                    negativeButtonText, negativeButtonClickListener, DialogInterface.BUTTON_NEGATIVE);
            // Example: a positive text with no negative text shows one button and hides the line,
            // while both texts show both buttons with the line between them.
            if (!hasPositive || !hasNegative) {
                layout.findViewById(R.id.dialog_button_line).setVisibility(View.GONE);
            }

            dialog.setContentView(layout, new ViewGroup.LayoutParams(
                    context.getResources().getDimensionPixelSize(R.dimen.widget_dialog_width),
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }
    }

    /**
     * Returns true only when the text is non-empty and the button is shown with a click handler. A
     * listener is called instead of dismissing, not as well, so a listener that wants the dialog
     * closed must call dismiss on the dialog it receives. The which code lets one listener serve
     * both buttons.
     */
    static boolean bindButton(final Dialog dialog, TextView button, String text,
            final DialogInterface.OnClickListener listener, final int which) {
        if (StringUtils.isEmpty(text)) {
            button.setVisibility(View.GONE);
            return false;
        }
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(dialog, which);
                } else {
                    dialog.dismiss();
                }
            }
        });
        return true;
    }
}
