/*
 * Holds its FindWebFragment and overrides nothing, so page loading keeps the SDK's default
 * WebViewClient behaviour.
 */
package com.torrador.fragment;

import com.tencent.smtt.sdk.WebViewClient;

/**
 * 发现页H5页面客户端：链接在本页内打开（WebViewClient的默认处理）
 */
class FindWebViewClient extends WebViewClient {

    final FindWebFragment fragment;

    FindWebViewClient(FindWebFragment fragment) {
        this.fragment = fragment;
    }
}
