/*
 * Applies one page of appointments to AppointmentListActivity's list and decides whether more
 * pages can be loaded.
 */
package com.torrador.activity.nat.user.appointment;

import android.view.View;

import com.torrador.dto.AppointmentListDTO;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;
import com.torrador.callback.ResultCallback;

import java.util.List;

/**
 * 获取预约列表回调
 */
class ListResponseCallback implements ResultCallback<List<AppointmentListDTO>> {

	final AppointmentListActivity activity;

	ListResponseCallback(final AppointmentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(List<AppointmentListDTO> result) {
		activity.listView.mFooterView.normal();
		if (!StringUtils.isListEmpty(result)) {
			if (StringUtils.isListEmpty(activity.adapter.getData())) {
				activity.adapter.setData(result);
				activity.adapter.notifyDataSetChanged();
				activity.listView.restartLoadMore();
				// A page shorter than the 10 sent as pageSize means no more data. For example,
				// with two full pages and then 4 items, the footer is removed, loading stops and
				// pageIndex ends at 4.
				if (result.size() < 10) {
					activity.listView.mFooterView.removeAllViews();
					activity.listView.stopLoadMore();
				}
			} else {
				if (result.size() < 10) {
					activity.listView.mFooterView.removeAllViews();
					activity.listView.stopLoadMore();
				} else {
					activity.listView.restartLoadMore();
				}
				activity.adapter.getData().addAll(result);
				activity.adapter.notifyDataSetChanged();
			}
			// Advanced only on a non-empty page, so an empty or failed response leaves the same
			// page to request next.
			activity.pageIndex++;
		} else {
			// An empty first page hides the list entirely.
			if (activity.pageIndex == 1) {
				activity.listView.setVisibility(View.GONE);
			} else {
				activity.listView.setVisibility(View.VISIBLE);
			}
			activity.listView.mFooterView.removeAllViews();
			activity.listView.stopLoadMore();
		}
	}

	@Override
	public void onError(ErrorDTO error) {
		activity.listView.mFooterView.normal();
		// On a first-page failure the footer is removed; later failures keep it, and paging stops
		// either way.
		if (activity.pageIndex == 1) {
			activity.listView.mFooterView.removeAllViews();
		}
		activity.listView.stopLoadMore();
	}
};
