/*
 * Builds and sends the verification request from the confirm screen. The phone number and the SMS
 * code must both pass validation. Then smsId, smsCode, loginToken and an empty isRefresh go into a
 * JSON object. When whereFrom is 2, the mobile is left out and verifyType stays 2. Any other
 * whereFrom adds the mobile and sets verifyType to 1.
 */
package com.torrador.activity.nat.common;

import android.view.View;

import com.torrador.util.InputValidator;

import org.json.JSONException;
import org.json.JSONObject;

class PhoneConfirmSubmitListener implements View.OnClickListener {
    final LoginPhoneConfirmActivity activity;

    PhoneConfirmSubmitListener(LoginPhoneConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String smsCode = this.activity.codeEdit.getText().toString();
        if (InputValidator.checkMobile(this.activity, this.activity.phoneEdit.getText().toString()) && InputValidator.checkSmsCode(this.activity, smsCode)) {
            JSONObject params = new JSONObject();

            try {
                params.put("smsId", this.activity.smsId);
                params.put("smsCode", smsCode);
                params.put("loginToken", this.activity.loginToken);
                params.put("isRefresh", "");
                int verifyType = 2;
                if (this.activity.whereFrom != 2) {
                    params.put("mobile", this.activity.phoneEdit.getText().toString());
                    verifyType = 1;
                }

                this.activity.requestLoginAuth(params, verifyType);
            } catch (JSONException e) {
                // If building the parameters throws, the exception is only printed and
                // requestLoginAuth is not called.
                e.printStackTrace();
            }

        }
    }
}
