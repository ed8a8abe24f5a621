/*
 * Shows HomeWebFragment's network-error layout when a page reaches 100 percent progress without
 * connectivity, and hides it when connected. Intermediate progress values change nothing.
 */
package com.torrador.fragment;

import android.view.View;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.torrador.util.ToastUtil;

class HomeWebChromeClient extends WebChromeClient {

    final HomeWebFragment fragment;

    HomeWebChromeClient(HomeWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        if (i == 100) {
            // 设置网络不通的图片效果
            if (!ToastUtil.isNetworkConnected(fragment.getActivity())) {
                fragment.networkLayout.setVisibility(View.VISIBLE);
            } else {
                fragment.networkLayout.setVisibility(View.GONE);
            }
        }
    }
}
