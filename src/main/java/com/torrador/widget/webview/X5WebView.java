/*
 * WebView from the X5 library that turns on scripts, script-opened windows, DOM storage and file
 * access when it is built.
 */
package com.torrador.widget.webview;

import android.content.Context;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * 展示 H5 页面的 X5 WebView，打开页面脚本和本地存储所需的设置；
 * WebViewClient、缓存和 UA 由各页面自己设置。
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // A wide viewport together with overview mode lays a page out at its viewport width and
        // zooms it out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
