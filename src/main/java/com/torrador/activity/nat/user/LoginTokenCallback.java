/*
 * Result callback for a login token request on the mobile change screen: on success it forwards
 * the token, with the mobile number captured at construction, to sendChangeMobileCode; on error it
 * toasts the message.
 */
package com.torrador.activity.nat.user;

import com.torrador.dto.ErrorDTO;
import com.torrador.callback.ResultCallback;
import com.torrador.util.ToastUtil;

import org.json.JSONObject;

class LoginTokenCallback implements ResultCallback<JSONObject> {

    LoginTokenCallback(UserMobileModifyActivity activity, String mobile) {
        this.activity = activity;
        this.mobile = mobile;
    }

    @Override
    public void onSuccess(JSONObject result) {

        if (result == null) return;

        // optInt yields 0 when the key is missing, so an absent result field also proceeds; any
        // other status stops silently.
        int status = result.optInt("result");
        if (status == 0) {

            // optString gives an empty string if loginToken is absent, and that value is still
            // passed on.
            String loginToken = result.optString("loginToken");
            activity.sendChangeMobileCode(mobile, loginToken);
        }
    }

    @Override
    public void onError(ErrorDTO error) {

        if (error != null) {

            ToastUtil.show(activity, error.getErrorMessage());
            if(error.getErrorCode() == 213) {
            }
        }
    }

    private final UserMobileModifyActivity activity;

    private final String mobile;

}  // LoginTokenCallback
