/*
 * Holds an update prompt whose two buttons are looked up once in the constructor. The setters only
 * attach click listeners, so closing or keeping the dialog is left entirely to those listeners,
 * and a button with no listener does nothing.
 */
package com.torrador.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarter365.R;

/**
 * 版本更新提示：告诉用户有新版本，"立即更新"和"以后再说"的处理由调用方的监听决定，
 * 弹窗本身不关闭（强制更新时两个按钮都不应放过用户）。
 */
public class UpdateDialog extends Dialog {

    private final View positiveButton;
    private final View negativeButton;

    @SuppressLint("InflateParams")
    public UpdateDialog(Context context) {
        super(context, R.style.InsuranceTipDialog);
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);
        positiveButton = layout.findViewById(R.id.positive_update_button);
        negativeButton = layout.findViewById(R.id.negative_update_button);
        // Fixed width from widget_dialog_width and content height, the same sizing as the other
        // centred dialogs.
        setContentView(layout, new ViewGroup.LayoutParams(
                context.getResources().getDimensionPixelSize(R.dimen.widget_dialog_width),
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnPositiveListener(View.OnClickListener listener) {
        positiveButton.setOnClickListener(listener);
    }

    public void setOnNegativeListener(View.OnClickListener listener) {
        negativeButton.setOnClickListener(listener);
    }
}
