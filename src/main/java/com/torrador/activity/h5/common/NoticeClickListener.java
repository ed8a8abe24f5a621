/*
 * Opens the current notice's link in CommonWebActivity when the notice area is tapped, with the
 * app_insurance string as the page title.
 */
package com.torrador.activity.h5.common;

import android.content.Intent;
import android.view.View;

import com.quarter365.R;
import com.torrador.util.StringUtils;

class NoticeClickListener implements View.OnClickListener {
    final PrimaryWebActivity activity;
    NoticeClickListener(PrimaryWebActivity activity) {
        this.activity = activity;
    }
    // implementation of the OnClickListener interface

    @Override
    public void onClick(View v) {
        // noticeUrl is set only after NoticeLoadCallback shows a notice, so taps before that, or
        // with an empty link, do nothing.
        if (!StringUtils.isEmpty(activity.noticeUrl)) {
            Intent intent = new Intent(activity, CommonWebActivity.class);
            intent.putExtra("web_url", activity.noticeUrl);
            intent.putExtra("activity_title", activity.getResources().getString(R.string.app_insurance));
            activity.startActivity(intent);
        }
    }
};
