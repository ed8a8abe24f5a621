/*
 * When the close control is tapped, calls setAppFlag(false) on the find page fragment and hides
 * its notice bar.
 */
package com.torrador.fragment;

import android.view.View;

/**
 * 发现页 关闭公告栏点击监听
 */
class FindNoticeCloseListener implements View.OnClickListener {

    final FindWebFragment fragment;

    FindNoticeCloseListener(FindWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        fragment.setAppFlag(false);
        fragment.noticeLayout.setVisibility(View.GONE);
    }
}
