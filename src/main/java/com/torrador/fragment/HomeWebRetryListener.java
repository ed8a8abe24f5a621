/*
 * Retry button handler: when HomeWebFragment's web view exists, it hides the network-error layout
 * and reloads the current page; otherwise the click does nothing.
 */
package com.torrador.fragment;

import android.view.View;

// 加载错误了，重新加载
class HomeWebRetryListener implements View.OnClickListener {

    final HomeWebFragment fragment;

    HomeWebRetryListener(HomeWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.webView != null) {
            fragment.networkLayout.setVisibility(View.GONE);
            fragment.webView.reload();
        }
    }
}
