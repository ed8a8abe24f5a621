/*
 * Wraps a password entry dialog whose views are found once in the constructor and kept in final
 * fields. The setters therefore only attach listeners, and the caller reads the typed value
 * through getInputEditText. A button left without a listener does nothing when tapped.
 */
package com.torrador.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import com.quarter365.R;

/**
 * 支付密码输入框：六位数字密码，确定、取消和忘记密码三个入口都交给调用方的监听处理，
 * 弹窗本身不关闭，由监听决定。
 */
public class InsurancePwdDialog extends Dialog {

    private final EditText inputEditText;
    private final View positiveButton;
    private final View negativeButton;
    private final View forgetButton;

    @SuppressLint("InflateParams")
    public InsurancePwdDialog(Context context) {
        // The theme is fixed here instead of taken as a parameter, as the Builder-based dialogs
        // do.
        super(context, R.style.InsuranceTipDialog);
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_insurance_pwd, null);
        inputEditText = (EditText) layout.findViewById(R.id.dialog_pay_et_password);
        positiveButton = layout.findViewById(R.id.dialog_make_sure);
        negativeButton = layout.findViewById(R.id.dialog_cancel);
        forgetButton = layout.findViewById(R.id.dialog_pay_tv_forget);
        // Sized to the widget_dialog_width dimension in width and to its content in height, like
        // the tip dialogs.
        setContentView(layout, new ViewGroup.LayoutParams(
                context.getResources().getDimensionPixelSize(R.dimen.widget_dialog_width),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // 弹出时直接显示数字键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Returns the same field every time, so the caller can read it in a confirm listener or clear
     * it between attempts.
     */
    public EditText getInputEditText() {
        return inputEditText;
    }

    public void setOnPositiveListener(View.OnClickListener listener) {
        positiveButton.setOnClickListener(listener);
    }

    public void setOnNegativeListener(View.OnClickListener listener) {
        negativeButton.setOnClickListener(listener);
    }

    public void setOnForgetListner(View.OnClickListener listener) {
        forgetButton.setOnClickListener(listener);
    }
}
