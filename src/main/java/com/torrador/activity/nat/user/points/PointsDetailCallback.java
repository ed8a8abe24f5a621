/*
 * Paging callback for the points-detail list. Each success fills an empty adapter or appends to a
 * filled one, and treats a page with fewer than 10 rows as the last by clearing the footer and
 * stopping load-more. An empty first page shows the empty layout instead of the list. Non-empty
 * pages advance the activity's currentPage. Errors stop load-more, hide the list on page 1, and
 * send code 40002 to login.
 */
package com.torrador.activity.nat.user.points;

import android.view.View;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.dto.UserPointsDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.StringUtils;
import com.torrador.util.ToastUtil;

import java.util.List;

class PointsDetailCallback implements ResultCallback<List<UserPointsDTO>> {
    final UserPointsDetailActivity activity;

    PointsDetailCallback(UserPointsDetailActivity pointsDetailActivity) {
        this.activity = pointsDetailActivity;
    }

    @Override
    public void onSuccess(List<UserPointsDTO> exchanges) {
        // Takes the footer out of its loading state before any branch runs.
        activity.listView.mFooterView.normal();
        // An empty page on page 1 means there is no data at all. On a later page it means the
        // previous page was the last, so load-more is shut off and currentPage is not advanced.
        if (StringUtils.isEmptyList(exchanges)) {
            if (activity.currentPage == 1) {
                activity.listView.setVisibility(View.GONE);
                activity.emptyLayout.setVisibility(View.VISIBLE);
                return;
            }
            activity.listView.setVisibility(View.VISIBLE);
            activity.emptyLayout.setVisibility(View.GONE);
            activity.listView.mFooterView.removeAllViews();
            activity.listView.stopLoadMore();
            return;
        }
        activity.listView.setVisibility(View.VISIBLE);
        activity.emptyLayout.setVisibility(View.GONE);
        // An empty adapter means this is the first fill, so setData is used instead of addAll.
        if (StringUtils.isEmptyList(activity.adapter.getData())) {
            activity.adapter.setData(exchanges);
            activity.adapter.notifyDataSetChanged();
            activity.listView.restartLoadMore();
            // 10 matches pageSize in loadPage. For example, 7 rows means there is nothing more to
            // fetch.
            if (exchanges.size() < 10) {
                activity.listView.mFooterView.removeAllViews();
                activity.listView.stopLoadMore();
            }
        } else {
            if (exchanges.size() < 10) {
                activity.listView.mFooterView.removeAllViews();
                activity.listView.stopLoadMore();
            } else {
                activity.listView.restartLoadMore();
            }
            activity.adapter.getData().addAll(exchanges);
            activity.adapter.notifyDataSetChanged();
        }
        // Advanced only after a non-empty page, so the next loadPage asks for the following page.
        activity.currentPage = activity.currentPage + 1;
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
        activity.listView.mFooterView.normal();
        activity.listView.stopLoadMore();
        // Only on the first page is the list hidden, which keeps rows already loaded visible after
        // a later failure.
        if (activity.currentPage == 1) {
            activity.listView.setVisibility(View.GONE);
        }
        if (errorDTO != null) {
            if (errorDTO.getErrorCode() == 40002) {
                JsBridgeHelper.startLoginActivity(activity);
            } else {
                ToastUtil.showToast(activity, errorDTO.getErrorMessage());
            }

        }
    }


}
