/*
 * Holds its ProductWebFragment and overrides nothing, so page loading keeps the SDK's default
 * WebViewClient behaviour.
 */
package com.torrador.fragment;

import com.tencent.smtt.sdk.WebViewClient;

/**
 * 产品H5页面客户端：链接在本页内打开（WebViewClient的默认处理）
 */
class ProductWebViewClient extends WebViewClient {

    final ProductWebFragment fragment;

    ProductWebViewClient(ProductWebFragment fragment) {
        this.fragment = fragment;
    }
}
