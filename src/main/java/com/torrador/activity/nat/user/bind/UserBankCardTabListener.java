/*
 * Click on the activate tab header, which moves the pager to page 1.
 */
package com.torrador.activity.nat.user.bind;

import android.view.View;

class UserBankCardTabListener implements View.OnClickListener {
    final UserBankActivity activity;

    UserBankCardTabListener(UserBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.viewPager.setCurrentItem(1);
    }
}
