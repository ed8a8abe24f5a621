/*
 * Chrome client for FindWebFragment's web view; its progress callback does nothing, so all other
 * behavior comes from WebChromeClient's defaults.
 */
package com.torrador.fragment;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class FindWebChromeClient extends WebChromeClient {

    final FindWebFragment fragment;

    FindWebChromeClient(FindWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
    }

}
