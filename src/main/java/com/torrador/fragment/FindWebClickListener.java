/*
 * Opens the find page's notice link in CommonWebActivity when the notice bar is tapped. The URL
 * comes from the fragment's pendingUrl at the moment of the tap, so the last value the fragment
 * stored there is the one used.
 */
package com.torrador.fragment;

import android.content.Intent;
import android.view.View;

import com.quarter365.R;
import com.torrador.activity.h5.common.CommonWebActivity;
import com.torrador.util.StringUtils;

/**
 * 发现页 公告栏点击监听
 */
class FindWebClickListener implements View.OnClickListener {

    final FindWebFragment fragment;

    FindWebClickListener(FindWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // Nothing opens while pendingUrl is null or empty. The title is always the app_insurance
        // string.
        if (!StringUtils.isEmpty(fragment.pendingUrl)) {

            Intent intent = new Intent(fragment.getActivity(), CommonWebActivity.class);
            // The extras use the keys web_url and activity_title, and the receiving activity has
            // to read these same keys to get them.
            intent.putExtra("web_url", fragment.pendingUrl);
            intent.putExtra("activity_title", fragment.getResources().getString(R.string.app_insurance));
            fragment.startActivity(intent);
        }
    }
}
