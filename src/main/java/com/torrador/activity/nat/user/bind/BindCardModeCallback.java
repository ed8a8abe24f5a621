/*
 * Handles the card-info query from BindCardVerifyActivity. The server's recommended bind mode
 * picks which bind form opens next, and that form receives the card number along with the returned
 * bank name and code. The form is started for a result with request code 0.
 */
package com.torrador.activity.nat.user.bind;

import android.content.Intent;

import com.torrador.callback.ResultCallback;
import com.torrador.constants.CommonEnum.BIND_CARD_WAY;
import com.torrador.dto.ErrorDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.ToastUtil;

import org.json.JSONObject;

class BindCardModeCallback implements ResultCallback<JSONObject> {
    final BindCardVerifyActivity activity;
    final String cardNumber;

    BindCardModeCallback(final BindCardVerifyActivity activity, final String cardNumber) {
        this.activity = activity;
        this.cardNumber = cardNumber;
    }

    @Override
    public void onSuccess(JSONObject result) {
        // A null result does nothing, and the verify screen stays as it is.
        if (result != null) {
            // optString does not throw when the key is absent, so a missing mode simply matches
            // neither name below.
            String way = result.optString("recommendBindcardMode");
            // CARD_NORMAL opens the SMS bind form and CARD_XINGYE the Industrial Bank form. Any
            // other or missing mode does nothing.
            Class<?> form = null;
            if (BIND_CARD_WAY.CARD_NORMAL.getName().equals(way)) {
                form = BindCardActivity.class;
            } else if (BIND_CARD_WAY.CARD_XINGYE.getName().equals(way)) {
                form = BindXingyeCardActivity.class;
            }
            if (form != null) {
                Intent intent = new Intent(activity, form);
                intent.putExtra("card_number", cardNumber);
                // The bank name and code come from the same response as the mode and are passed on
                // unchanged, even when empty.
                intent.putExtra("bank_name", result.optString("bankName"));
                intent.putExtra("bank_code", result.optString("bankCode"));
                activity.startActivityForResult(intent, 0);
            }
        }
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
        // Error 40002 opens login, other errors are toasted, and a null error is ignored.
        if (errorDTO != null) {
            if (errorDTO.getErrorCode() == 40002) {
                JsBridgeHelper.startLoginActivity(activity);
            } else {
                ToastUtil.show(activity, errorDTO.getErrorMessage());
            }
        }
    }
}
