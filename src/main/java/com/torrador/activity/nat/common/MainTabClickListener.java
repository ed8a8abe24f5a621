/*
 * Ad click handler for the start screen that does nothing when adPageCode is empty. Otherwise it
 * calls startMain with 0 for HOME_PAGE, 1 for MARKET_PAGE, and 2 for MY_ACCOUNT or CUSTOMER_LOGIN,
 * with the remaining arguments null.
 */
package com.torrador.activity.nat.common;

import android.view.View;

import com.torrador.constants.PageCodeEnum;
import com.torrador.util.StringUtils;

/**
 * Tab点击监听
 */
class MainTabClickListener implements View.OnClickListener {
    final StartActivity activity;

    MainTabClickListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    public void onClick(View view) {
        if (!StringUtils.isEmpty(this.activity.adPageCode)) {
            if (PageCodeEnum.HOME_PAGE.getName().equals(this.activity.adPageCode)) {
                this.activity.startMain(0, null, null, null);
            } else if (PageCodeEnum.MARKET_PAGE.getName().equals(this.activity.adPageCode)) {
                this.activity.startMain(1, null, null, null);
            } else if (PageCodeEnum.MY_ACCOUNT.getName().equals(this.activity.adPageCode)) {
                this.activity.startMain(2, null, null, null);
            } else if (PageCodeEnum.CUSTOMER_LOGIN.getName().equals(this.activity.adPageCode)) {
                this.activity.startMain(2, null, null, null);
            } else {
                // Any other page code keeps index 0 but forwards adUrl, adPageCode and
                // adBusinessData to startMain.
                this.activity.startMain(0, this.activity.adUrl, this.activity.adPageCode, this.activity.adBusinessData);
            }
        }
    }
}
