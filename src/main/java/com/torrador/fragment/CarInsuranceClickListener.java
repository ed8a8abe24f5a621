/*
 * Opens the car insurance page through the fragment's page router, passing the page code's name
 * and three nulls, with no login check.
 */
package com.torrador.fragment;

import android.view.View;

import com.torrador.constants.PageCodeEnum;

/**
 * 车险入口点击监听器
 */
class CarInsuranceClickListener implements View.OnClickListener {

    final UserHomeFragment fragment;

    CarInsuranceClickListener(UserHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        fragment.pageNavigator.openPage(PageCodeEnum.CAR_INSURANCE_PAGE.getName(), null, null, null);
    }
}
