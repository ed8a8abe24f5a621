/*
 * Opens the registration protocol page through the registration screen's pageJumper on click,
 * passing null for the other three openPage arguments.
 */
package com.torrador.activity.nat.common;

import android.view.View;

import com.torrador.constants.PageCodeEnum;

class ProtocolClickListener implements View.OnClickListener {
    private final RegistFirstActivity activity;

    ProtocolClickListener(RegistFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.pageJumper.openPage(PageCodeEnum.PROTOCOL_REGISTER.getName(),
                null, null, null);
    }
}
