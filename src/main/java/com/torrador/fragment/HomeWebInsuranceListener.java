/*
 * Click handler that opens CommonWebActivity on HomeWebFragment's jumpUrl, titled with the
 * app_insurance string. When jumpUrl is null or empty, the click does nothing.
 */
package com.torrador.fragment;

import android.content.Intent;
import android.view.View;

import com.quarter365.R;
import com.torrador.activity.h5.common.CommonWebActivity;
import com.torrador.util.StringUtils;

//跳转到通用的Web页，加载Url
class HomeWebInsuranceListener implements View.OnClickListener {

    final HomeWebFragment fragment;

    HomeWebInsuranceListener(HomeWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!StringUtils.isEmpty(fragment.jumpUrl)) {
            Intent intent = new Intent(fragment.getActivity(), CommonWebActivity.class);
            intent.putExtra("web_url", fragment.jumpUrl);
            intent.putExtra("activity_title", fragment.getResources().getString(R.string.app_insurance));
            fragment.startActivity(intent);
        }
    }
}
