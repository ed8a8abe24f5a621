/*
 * Opens the registration protocol page through the register screen's helper when clicked, with
 * null for the other three openPage arguments.
 */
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
        activity.helper.openPage(PageCodeEnum.PROTOCOL_REGISTER.getName(), null, null, null);
    }
}
