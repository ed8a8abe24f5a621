/*
 * Opens the financial page through the fragment's page router, passing the page code's name and
 * three nulls, with no login check.
 */
package com.torrador.fragment;

import android.view.View;

import com.torrador.constants.PageCodeEnum;

/**
 * 金融入口点击监听器
 */
class FinancialClickListener implements View.OnClickListener {

    final UserHomeFragment fragment;

    FinancialClickListener(UserHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        fragment.pageNavigator.openPage(PageCodeEnum.FINANCIAL_PAGE.getName(), null, null, null);
    }
}
