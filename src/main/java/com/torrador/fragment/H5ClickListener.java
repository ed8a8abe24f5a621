/*
 * When tapped, reads the domainH5 config value and calls the fragment's primary callback with
 * null.
 */
package com.torrador.fragment;

import android.view.View;

import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.StringUtils;

/**
 * H5入口点击监听器
 */
class H5ClickListener implements View.OnClickListener {

    final UserHomeFragment fragment;

    H5ClickListener(UserHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        String url = JsBridgeHelper.getConfigValue("domainH5", fragment.getActivity());
        // Nothing happens if the config value is empty or if no primary callback is set.
        if (!StringUtils.isEmpty(url) && fragment.getPrimaryCallback() != null) {

            fragment.getPrimaryCallback().onValue(null);
        }
    }
}
