/*
 * Pull-list listener for the points detail screen: pull-to-refresh does nothing, while load-more
 * switches the footer to its loading state and asks the activity for the next page.
 */
package com.torrador.activity.nat.user.points;

import com.torrador.widget.listview.PullListView;

class PointsDetailLoadListener implements PullListView.IXListViewListener {
    PointsDetailLoadListener(UserPointsDetailActivity activity1) {
        activity = activity1;
    }

    public void onRefresh() {

    }

    public void onLoadMore() {
        activity.listView.mFooterView.loading();
        activity.loadPage();
    }

    final UserPointsDetailActivity activity;
}
