/*
 * Click handler that closes ProductWebFragment's top notice: it sets the fragment's app flag to
 * false and hides noticeLayout.
 */
package com.torrador.fragment;

import android.view.View;

// 隐藏顶部提示
class ProductWebCloseListener implements View.OnClickListener {

    final ProductWebFragment fragment;

    ProductWebCloseListener(ProductWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.setAppFlag(false);
        fragment.noticeLayout.setVisibility(View.GONE);
    }
}
