/*
 * Opens the guarantee page through the fragment's page router, passing the page code's name and
 * three nulls, with no login check.
 */
package com.torrador.fragment;

import android.view.View;

import com.torrador.constants.PageCodeEnum;

/**
 * 保障入口点击监听器
 */
class GuaranteeClickListener implements View.OnClickListener {

    final UserHomeFragment fragment;

    GuaranteeClickListener(UserHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        fragment.pageNavigator.openPage(PageCodeEnum.GUARANTEE_PAGE.getName(), null, null, null);
    }
}
