/*
 * Hooks the end of a page load on the home page: after the default handling it sets
 * HomeWebFragment's load state, then asks the fragment to request login info, in that order.
 */
package com.torrador.fragment;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 首页H5页面客户端：链接在本页内打开，页面加载完成时记下状态并回调H5
 */
class HomeWebViewClient extends WebViewClient {

    final HomeWebFragment fragment;

    HomeWebViewClient(HomeWebFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Load state 8 marks the page as finished: a setJsFinish function the page registered before
     * this point is called now, one registered later is called at once (HomeWebHandler).
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        fragment.setLoadState(8);
        fragment.requestLoginInfo();
    }
}
