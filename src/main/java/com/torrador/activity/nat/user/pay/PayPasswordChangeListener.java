/*
 * Listener for the password field that shows whatever message the field reports as a toast. The
 * activity it holds is used only as the toast's context.
 */
package com.torrador.activity.nat.user.pay;

import com.torrador.util.StringUtils;
import com.torrador.util.ToastUtil;
import com.torrador.widget.edittext.MNPasswordEditText;

class PayPasswordChangeListener implements MNPasswordEditText.OnPasswordChangeListener {
    final PayAddFirstActivity activity;

    PayPasswordChangeListener(PayAddFirstActivity payAddFirstActivity) {
        this.activity = payAddFirstActivity;
    }

    @Override
    public void onPasswordChange(String message) {
        // Messages that StringUtils.isEmpty rejects are dropped without any toast.
        if (!StringUtils.isEmpty(message)) {
            ToastUtil.showToast(activity, message);
        }
    }
}
