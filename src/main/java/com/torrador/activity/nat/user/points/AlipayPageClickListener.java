/*
 * Click handler for the explanation text that opens the static page keyed exchange_alipay through
 * the activity's PageRouter, using the common primary page code.
 */
package com.torrador.activity.nat.user.points;

import android.view.View;

import com.torrador.constants.PageCodeEnum;
import com.torrador.helper.JsBridgeHelper;

class AlipayPageClickListener implements android.view.View.OnClickListener {
    final ExchangeAlipayActivity activity;

    AlipayPageClickListener(ExchangeAlipayActivity exchangeAlipayActivity) {
        this.activity = exchangeAlipayActivity;
    }

    @Override
    public void onClick(View view) {
        // pageNavigator is created in initView, so this click must not arrive before initView
        // runs.
        activity.pageNavigator.openPage(PageCodeEnum.COMMON_PRIMARY_PAGE.getName(), null,
                JsBridgeHelper.getStaticPageUrl("exchange_alipay", activity), null);
    }
}
