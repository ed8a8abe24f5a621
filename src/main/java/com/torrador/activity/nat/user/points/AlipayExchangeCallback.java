/*
 * Handles the reply to the Alipay points exchange. On success it opens ExchangeResultActivity with
 * the success text and the FROM_ALIPAY origin. On error, code 40002 sends the user to login and
 * any other code shows the error message as a toast.
 */
package com.torrador.activity.nat.user.points;

import android.content.Intent;

import com.quarter365.R;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.ToastUtil;

class AlipayExchangeCallback implements ResultCallback<String> {
    final ExchangeAlipayActivity activity;

    AlipayExchangeCallback(ExchangeAlipayActivity exchangeAlipayActivity) {
        this.activity = exchangeAlipayActivity;
    }

    @Override
    public void onSuccess(String string) {
        // The response string is not read, so every success shows the same result text.
        Intent intent = new Intent(activity, ExchangeResultActivity.class);
            intent.putExtra("exchange_result", activity.getResources().getString(R.string.exchange_result_value_success));
            intent.putExtra("where_from", ExchangeResultActivity.FROM_ALIPAY);
            activity.startActivity(intent);
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
        // A null error is ignored, so the user sees nothing in that case.
        if (errorDTO != null && errorDTO != null) {
            if (errorDTO.getErrorCode() == 40002) {
                JsBridgeHelper.startLoginActivity(activity);
            } else {
                ToastUtil.showToast(activity, errorDTO.getErrorMessage());
            }
        }
    }


}
