/*
 * Opens the payment protocol page through the activity's pageHelper when the protocol link on the
 * bind form is clicked; the other three openPage arguments are null.
 */
package com.torrador.activity.nat.user.bind;

import android.view.View;

import com.torrador.constants.PageCodeEnum;

class BindCardProtocolListener implements View.OnClickListener {
    final BindCardActivity activity;

    BindCardProtocolListener(BindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.pageHelper.openPage(PageCodeEnum.PROTOCOL_PAY.getName(), null, null, null);
    }
}
