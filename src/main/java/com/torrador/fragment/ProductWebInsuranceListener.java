/*
 * Click handler that opens CommonWebActivity on ProductWebFragment's pendingUrl, titled with the
 * app_insurance string. When pendingUrl is null or empty, the click does nothing.
 */
package com.torrador.fragment;

import android.content.Intent;
import android.view.View;

import com.quarter365.R;
import com.torrador.activity.h5.common.CommonWebActivity;
import com.torrador.util.StringUtils;

//跳转到通用的Web页，加载Url
class ProductWebInsuranceListener implements View.OnClickListener {

    final ProductWebFragment fragment;

    ProductWebInsuranceListener(ProductWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!StringUtils.isEmpty(fragment.pendingUrl)) {
            Intent intent = new Intent(fragment.getActivity(), CommonWebActivity.class);
            intent.putExtra("web_url", fragment.pendingUrl);
            intent.putExtra("activity_title", fragment.getResources().getString(R.string.app_insurance));
            fragment.startActivity(intent);
        }
    }
}
