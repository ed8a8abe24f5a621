/*
 * Web chrome client whose progress override is empty, so page-load progress reports are dropped.
 */
package com.torrador.activity.h5;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class ProgressChromeClient extends WebChromeClient {
    final BaseFragmentWebActivity activity;

    ProgressChromeClient(BaseFragmentWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
    }
}
