/*
 * Opens the notice bar's link in CommonWebActivity, titled with the app_insurance string. The link
 * is the href that NoticeCallback stored in pendingValue. Until such an href is stored, or while
 * it is empty, taps do nothing.
 */
package com.torrador.fragment;

import android.content.Intent;
import android.view.View;

import com.quarter365.R;
import com.torrador.activity.h5.common.CommonWebActivity;
import com.torrador.util.StringUtils;

/**
 * 公告栏H5点击监听
 */
class NoticeWebClickListener implements View.OnClickListener {

    final UserHomeFragment fragment;

    NoticeWebClickListener(UserHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        if (!StringUtils.isEmpty(fragment.pendingValue)) {

            Intent intent = new Intent(fragment.getActivity(), CommonWebActivity.class);
            intent.putExtra("web_url", fragment.pendingValue);
            intent.putExtra("activity_title", fragment.getResources().getString(R.string.app_insurance));
            fragment.startActivity(intent);
        }
    }
}
