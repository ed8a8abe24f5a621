/*
 * Dismisses the notice overlay: it clears the application's init-done flag, which initData checks
 * before asking for a notice, and then hides the layout.
 */
package com.torrador.activity.h5.common;

import android.view.View;

class NoticeCloseListener implements View.OnClickListener {
    final PrimaryWebActivity activity;
    NoticeCloseListener(PrimaryWebActivity activity) {
        this.activity = activity;
    }
    // implementation of the OnClickListener interface

    @Override
    public void onClick(View v) {
        activity.setAppInitDone(false);
        activity.noticeLayout.setVisibility(View.GONE);
    }
};
