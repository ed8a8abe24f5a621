/*
 * Submit click handler on the nickname edit screen: it reads nickInput, validates it with
 * checkNickName, and calls submitNickName only when the check passes.
 */
package com.torrador.activity.nat.user;

import android.view.View;

import com.torrador.util.InputValidator;

class NickNameSubmitListener implements View.OnClickListener {

    NickNameSubmitListener(UserNickNameModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // The text is taken as typed, untrimmed, so validation sees any surrounding spaces.
        String nickName = activity.nickInput.getText().toString();

        if (InputValidator.checkNickName(activity, nickName)) {

            activity.submitNickName(nickName);
        }
    }

    final UserNickNameModifyActivity activity;

}  // NickNameSubmitListener
