/*
 * Interprets the login check response on the phone confirmation screen by its result code: 0 saves
 * the refresh token, 3 and 2 open a follow-up screen for result, and 4 shows the server message
 * and closes the screen. Any other code is ignored.
 */
package com.torrador.activity.nat.common;

import android.content.Intent;

import com.torrador.dto.ErrorDTO;
import com.torrador.callback.ResultCallback;
import com.torrador.util.ToastUtil;

import org.json.JSONObject;

class LoginCheckCallback implements ResultCallback<JSONObject> {
    private final LoginPhoneConfirmActivity activity;
    private final int requestCode;

    LoginCheckCallback(LoginPhoneConfirmActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onSuccess(JSONObject data) {
        // optInt yields 0 when result is absent, so such a response takes the refresh token
        // branch.
        int result = data.optInt("result");
        if (result == 0) {
            activity.saveRefreshToken(data.optString("refreshToken"));
        } else if (result == 3) {
            Intent intent = new Intent(activity, LoginOfficialMergeActivity.class);
            activity.startActivityForResult(intent, 0);
        } else if (result == 2) {
            // The requestCode given at construction picks the follow-up: 2 opens LoginAuthActivity
            // with the response's loginToken under request 2; otherwise LoginMergeActivity gets
            // the activity's stored loginToken and the returned name under request 1.
            if (requestCode == 2) {
                Intent intent = new Intent(activity, LoginAuthActivity.class);
                intent.putExtra("login_token", data.optString("loginToken"));
                intent.putExtra("where_from", "from_confirm");
                activity.startActivityForResult(intent, 2);
            } else {
                Intent intent = new Intent(activity, LoginMergeActivity.class);
                intent.putExtra("login_token", activity.loginToken);
                intent.putExtra("user_name", data.optString("name"));
                activity.startActivityForResult(intent, 1);
            }
        } else if (result == 4) {
            ToastUtil.show(activity, data.optString("resultMessage"));
            activity.finish();
        }
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
        if (errorDTO != null) {
            ToastUtil.show(activity, errorDTO.getErrorMessage());
        }
    }
}
