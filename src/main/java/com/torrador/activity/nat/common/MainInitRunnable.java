/*
 * Applies a launch intent to the main screen. It loads intentValue into the home or market
 * fragment chosen by pageCode, moves the pager to main_index (default 0), then opens the page
 * named by pageCode. One try covers every step, so an exception skips the remaining steps and is
 * only printed.
 */
package com.torrador.activity.nat.common;

import android.content.Intent;

import com.torrador.constants.PageCodeEnum;
import com.torrador.util.StringUtils;
import com.torrador.util.ToastUtil;

import org.json.JSONObject;

class MainInitRunnable implements Runnable {
    private final MainActivity activity;
    private final Intent intent;

    MainInitRunnable(MainActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        JSONObject dataObject = null;
        int targetIndex = intent.getIntExtra("main_index", 0);
        try {
            if (!StringUtils.isEmpty(activity.intentValue)) {
                if (PageCodeEnum.HOME_PAGE.getName().equals(activity.pageCode)) {
                    activity.homeFragment.setHomeUrl(activity.intentValue, ToastUtil.getAppData(activity), activity);
                } else if (PageCodeEnum.MARKET_PAGE.getName().equals(activity.pageCode)) {
                    activity.productFragment.buildTargetUrl(activity.intentValue, ToastUtil.getAppData(activity), activity);
                }
                // When the pager already shows the target, that fragment is refreshed; e.g. the
                // home page code with main_index 0 and current item 0 loads the URL, then calls
                // refreshPage.
                if (activity.viewPager.getCurrentItem() == targetIndex) {
                    if (targetIndex == 0) {
                        activity.homeFragment.refreshPage();
                    } else if (targetIndex == 1) {
                        activity.productFragment.refreshPage();
                    }
                }
            }
            activity.viewPager.setCurrentItem(targetIndex, false);
            if (!StringUtils.isEmpty(activity.pageCode)) {
                // Malformed businessData makes the JSONObject constructor throw, so openPage is
                // skipped after the pager has moved; empty businessData passes null.
                activity.pageJumper.openPage(activity.pageCode,
                        !StringUtils.isEmpty(activity.businessData) ? new JSONObject(activity.businessData) : dataObject,
                        activity.intentValue, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
