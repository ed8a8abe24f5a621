/*
 * Handles the server's reply to a phone-credit exchange sent from ExchangeMobileActivity. On
 * success it opens ExchangeResultActivity with a success message. On failure it either sends the
 * user to log in or shows the server's message as a toast.
 */
package com.torrador.activity.nat.user.points;

import android.content.Intent;

import com.quarter365.R;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.ToastUtil;

class ExchangeCallback implements ResultCallback<String> {
    ExchangeCallback(ExchangeMobileActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onSuccess(String t) {
        // The reply text t is not read; the result screen always gets the fixed success string,
        // and where_from is set to 1.
        final Intent intent = new Intent (activity, ExchangeResultActivity.class);
        intent.putExtra("exchange_result", activity.getResources().getString(R.string.exchange_result_value_success));
        intent.putExtra("where_from", 1);
        activity.startActivity(intent);
    }

    @Override
    public void onError(ErrorDTO dto) {
        // A null error produces no toast and no navigation.
        if (dto != null && dto != null) {
            if (dto.getErrorCode() == 40002) {
                JsBridgeHelper.startLoginActivity(activity);
            } else {
                ToastUtil.showToast(activity, dto.getErrorMessage());
            }
        }
    }

    final ExchangeMobileActivity activity;
}
