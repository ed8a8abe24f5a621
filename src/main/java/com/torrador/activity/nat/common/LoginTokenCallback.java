/*
 * Handles the login token request on the first registration screen: a result of 0 stores the
 * returned loginToken and immediately requests an SMS code for the phone captured at construction.
 */
package com.torrador.activity.nat.common;

import android.view.View;

import com.torrador.dto.ErrorDTO;
import com.torrador.callback.ResultCallback;
import com.torrador.util.ToastUtil;

import org.json.JSONObject;

class LoginTokenCallback implements ResultCallback<JSONObject> {
    private final RegistFirstActivity activity;
    private final String phone;

    LoginTokenCallback(RegistFirstActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(JSONObject data) {
        if (data != null) {
            int result = data.optInt("result");
            // Null data or any other result leaves loginToken unchanged and sends no SMS request.
            if (result == 0) {
                activity.loginToken = data.optString("loginToken");
                activity.requestSmsCode(phone, activity.loginToken);
            }
        }
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
        if (errorDTO != null) {
            if (activity.imageCodeLayout.getVisibility() == View.VISIBLE) {
            }
            // Errors only show the server message here.
            ToastUtil.show(activity, errorDTO.getErrorMessage());
            if (errorDTO.getErrorCode() == 213) {
            }
        }
    }
}
