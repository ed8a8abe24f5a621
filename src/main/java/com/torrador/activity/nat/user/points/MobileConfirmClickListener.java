/*
 * Exchange-button handler for the mobile screen. The checks run in order: the phone number, then
 * the points cost in usePointsTextView against the balance in pointsValueTextView, then whether an
 * amount was selected. The first failing check stops the flow, and only the missing-amount case
 * shows a toast from this class.
 */
package com.torrador.activity.nat.user.points;

import android.view.View;

import com.torrador.util.StringUtils;
import com.torrador.util.InputValidator;
import com.torrador.util.ToastUtil;

class MobileConfirmClickListener implements android.view.View.OnClickListener {
    final ExchangeMobileActivity activity;

    MobileConfirmClickListener(ExchangeMobileActivity exchangeMobileActivity) {
        this.activity = exchangeMobileActivity;
    }

    @Override
    public void onClick(View view) {
        String mobile = activity.mobileEdit.getText().toString();
        if (InputValidator.checkMobile(activity, mobile)) {
            if (InputValidator.checkPoints(activity, activity.usePointsTextView.getText().toString(), activity.pointsValueTextView.getText().toString(), 0)) {
                if (!StringUtils.isEmpty(activity.selectedAmount)) {
                    activity.showConfirmDialog(mobile, activity.selectedAmount, activity.usePointsTextView.getText().toString());
                } else {
                    ToastUtil.showToast(activity, "请选择金额");
                }
            }
        }
    }
}
