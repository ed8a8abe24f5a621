/*
 * Loads a received URL into the home fragment when the index is 0, then switches the main pager to
 * that index.
 */
package com.torrador.activity.nat.common;

import com.torrador.callback.PairCallback;
import com.torrador.util.StringUtils;
import com.torrador.util.ToastUtil;

class HomeDataCallback implements PairCallback<Integer, String> {
    private final MainActivity activity;

    HomeDataCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Integer index, String data) {
        if (!StringUtils.isEmpty(data)) {
            try {
                if (index == 0) {
                    activity.homeFragment.setHomeUrl(data, ToastUtil.getAppData(activity), activity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This is outside the try, so the pager moves even when data is empty or loading the URL
        // throws.
        activity.viewPager.setCurrentItem(index, false);
    }
}
