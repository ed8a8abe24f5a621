/*
 * Share button handler. Once the page has set shareInit, it creates the ShareManager on first use
 * and opens the share dialog; before that, the click does nothing.
 */
package com.torrador.activity.h5;

import android.view.View;

import com.torrador.util.share.ShareManager;

class ShareClickListener implements View.OnClickListener {
    final BaseFragmentWebActivity activity;

    ShareClickListener(BaseFragmentWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.shareInit != null) {
            if (activity.resultHandler == null) {
                activity.resultHandler = new ShareManager(activity.context);
            }
            activity.showShareDialog(activity.shareInit);
        }
    }
}
