/*
 * Opens the static page "bank_range": JsBridgeHelper resolves its URL, and pageHelper shows it
 * inside the common primary page.
 */
package com.torrador.activity.nat.user.bind;

import android.view.View;

import com.torrador.constants.PageCodeEnum;
import com.torrador.helper.JsBridgeHelper;

class BindCardRangeClickListener implements View.OnClickListener {
    final BindCardVerifyActivity activity;

    BindCardRangeClickListener(BindCardVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.pageHelper.openPage(PageCodeEnum.COMMON_PRIMARY_PAGE.getName(), null, JsBridgeHelper.getStaticPageUrl("bank_range", this.activity), null);
    }
}
