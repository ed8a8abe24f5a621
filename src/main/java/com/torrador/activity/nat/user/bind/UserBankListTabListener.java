/*
 * Click on the bank list tab header, which moves the pager to page 0, the tab where the bar
 * starts.
 */
package com.torrador.activity.nat.user.bind;

import android.view.View;

class UserBankListTabListener implements View.OnClickListener {
    final UserBankActivity activity;

    UserBankListTabListener(UserBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.viewPager.setCurrentItem(0);
    }
}
