/*
 * Handles the server reply to a login-token submission from LoginAuthActivity by branching on the
 * integer result field. The success code saves the returned refreshToken on the activity. Result 2
 * opens phone confirmation, result 3 opens the official-account merge screen, and result 4 toasts
 * the server message and may close the screen. A null reply, an unmatched result and any error all
 * leave the screen unchanged.
 */
package com.torrador.activity.nat.common;

import android.app.Activity;
import android.content.Intent;

import com.torrador.callback.ResultCallback;
import com.torrador.constants.CommonEnum;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.ToastUtil;

import org.json.JSONObject;

class LoginAuthResultCallback implements ResultCallback<JSONObject> {
    final LoginAuthActivity activity;

    LoginAuthResultCallback(LoginAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject object) {
        if (object != null) {
            int result = object.optInt("result");
            // optInt yields 0 for a missing or non-numeric result field, so such a reply takes
            // whichever branch compares equal to 0, or none.
            if (result == CommonEnum.ENUM_LOGIN_TYPE.LOGIN_SUCCESS.getName()) {
                this.activity.saveRefreshToken(object.optString("refreshToken"));
            } else if (result == 2) {
                Intent confirmIntent = new Intent(this.activity, LoginPhoneConfirmActivity.class);
                // The confirm screen gets where_from 1 and the server's loginToken, and request
                // code 0 routes its result back to this activity.
                confirmIntent.putExtra("where_from", 1);
                confirmIntent.putExtra("login_token", object.optString("loginToken"));
                this.activity.startActivityForResult(confirmIntent, 0);
            } else if (result == 3) {
                Intent mergeIntent = new Intent(this.activity, LoginOfficialMergeActivity.class);
                // Unlike the confirm branch, no extras are passed, so the merge screen starts with
                // nothing from this reply.
                this.activity.startActivityForResult(mergeIntent, 0);
            } else if (result == 4) {
                ToastUtil.showToast(this.activity, object.optString("resultMessage"));
                // whereFrom must not be null here. A value other than these two leaves the screen
                // open after the toast. RESULT_OK goes with login_result 2.
                if (this.activity.whereFrom.equals("from_login")) {
                    this.activity.finish();
                } else if (this.activity.whereFrom.equals("from_confirm")) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("login_result", 2);
                    this.activity.setResult(Activity.RESULT_OK, resultIntent);
                    this.activity.finish();
                }
            }

        }
    }

    @Override
    public void onError(ErrorDTO error) {
    }
}
