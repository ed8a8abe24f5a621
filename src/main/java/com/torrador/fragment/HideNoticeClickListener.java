/*
 * When the close control is tapped, calls setAppFlag(false) on the home fragment and hides its
 * notice bar.
 */
package com.torrador.fragment;

import android.view.View;

/**
 * 隐藏公告栏监听器
 */
class HideNoticeClickListener implements View.OnClickListener {

    final UserHomeFragment fragment;

    HideNoticeClickListener(UserHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        fragment.setAppFlag(false);
        fragment.noticeLayout.setVisibility(View.GONE);
    }
}
