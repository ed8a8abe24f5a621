/*
 * Moves from the first registration screen to RegisterActivity under request code 1 once the phone
 * and code pass validation. It forwards the phone, loginToken, code and the activity's mobile
 * value.
 */
package com.torrador.activity.nat.common;

import android.content.Intent;
import android.view.View;

import com.torrador.util.InputValidator;

class NextStepClickListener implements View.OnClickListener {
    private final RegistFirstActivity activity;

    NextStepClickListener(RegistFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String phoneValue = activity.phoneEdit.getText().toString();
        String codeValue = activity.imageCodeEdit.getText().toString();
        // The && short-circuits, so the code is checked only after the phone passes; mobile holds
        // the string SmsSendCallback stored after the SMS was sent.
        if (InputValidator.checkPhone(activity, phoneValue) && InputValidator.checkSmsCode(activity, codeValue)) {
            Intent intent = new Intent(activity, RegisterActivity.class);
            intent.putExtra("register_phone", phoneValue);
            intent.putExtra("login_token", activity.loginToken);
            intent.putExtra("sms_code", codeValue);
            intent.putExtra("sms_id", activity.mobile);
            activity.startActivityForResult(intent, 1);
        }
    }
}
