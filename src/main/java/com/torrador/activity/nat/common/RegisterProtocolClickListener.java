package com.torrador.activity.nat.common;

import android.view.View;

import com.torrador.constants.PageCodeEnum;

class RegisterProtocolClickListener implements View.OnClickListener {
    private final RegisterActivity activity;

    RegisterProtocolClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The jump goes through agreementText, not a jumper held by the activity.
        activity.agreementText.jumpTo(PageCodeEnum.PROTOCOL_REGISTER.getName(), null, null, null);
    }
}
