/*
 * Click handler that asks accountApi to open the page named by PageCodeEnum.RISK_REVIEW_FUND,
 * passing null for the other three arguments.
 */
package com.torrador.activity.nat.user;

import android.view.View;

import com.torrador.constants.PageCodeEnum;

class RiskReviewListener implements View.OnClickListener {

    RiskReviewListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.accountApi.openPage(PageCodeEnum.RISK_REVIEW_FUND.getName(), null, null, null);
    }

    final UserInfoActivity activity;

}  // RiskReviewListener
