/*
 * Click handler for the explain button. It opens the static page keyed exchange_mobile through the
 * activity's PageRouter as a common primary page, like the Alipay handler but with a different
 * key.
 */
package com.torrador.activity.nat.user.points;

import android.view.View;

import com.torrador.constants.PageCodeEnum;
import com.torrador.helper.JsBridgeHelper;

class MobilePageClickListener implements android.view.View.OnClickListener {
    final ExchangeMobileActivity activity;

    MobilePageClickListener(ExchangeMobileActivity exchangeMobileActivity) {
        this.activity = exchangeMobileActivity;
    }

    @Override
    public void onClick(View view) {
        activity.pageNavigator.openPage(PageCodeEnum.COMMON_PRIMARY_PAGE.getName(), null,
                JsBridgeHelper.getStaticPageUrl("exchange_mobile", activity), null);
    }
}
