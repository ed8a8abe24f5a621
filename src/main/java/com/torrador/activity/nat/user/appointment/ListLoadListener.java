/*
 * Handles the list's pull events for AppointmentListActivity; only load-more does anything.
 */
package com.torrador.activity.nat.user.appointment;

import com.torrador.widget.listview.PullListView;

/**
 * 加载更多
 */
class ListLoadListener implements PullListView.IXListViewListener {

	final AppointmentListActivity activity;

	ListLoadListener(final AppointmentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {
		// Shows the loading footer, then requests the page at the activity's current pageIndex.
		activity.listView.mFooterView.loading();
		activity.requestList();
	}
};
