/*
 * Paged history of points exchanges shown in a PullListView. initData sets currentPage to 1 and
 * registers PointsDetailLoadListener for the list's events. Each onResume calls loadPage, which
 * requests that page at 10 rows, and PointsDetailCallback fills the adapter and advances the page.
 */
package com.torrador.activity.nat.user.points;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.quarter365.R;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.adapter.PointsDetailAdapter;
import com.torrador.api.UserApi;
import com.torrador.constants.PageCodeEnum;
import com.torrador.widget.listview.PullListView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分明细
 */
public class UserPointsDetailActivity extends BaseFragmentActivity {

	PullListView listView;
    PointsDetailAdapter adapter;
	RelativeLayout emptyLayout;
    private UserApi pointsApi;
    /**
     * Shared with PointsDetailCallback, which increments it after each non-empty page.
     */
    int currentPage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_points_detail_activity);
		showMessage(PageCodeEnum.POINT_DETAIL.getValue());
		setTitleText(getResources().getString(R.string.self_points_exchange_detail_title));
		bindBackButton();
	}

	@Override
	public void initView() {
		listView = (PullListView) findViewById(R.id.self_point_detail_listview);
        emptyLayout = (RelativeLayout) findViewById(R.id.points_detail_rl_nodata);
        // Turns on loading at the bottom, clears the header and starts the footer in its loading
        // state before the first page arrives.
        listView.setPullLoadEnable(true);
        listView.mHeaderView.removeAllViews();
        listView.mFooterView.loading();
        listView.mXViewPager.hide();
        adapter = new PointsDetailAdapter(this);
        listView.setAdapter(adapter);
        pointsApi = new UserApi(this);
	}

	@Override
	public void initData() {
		currentPage = 1;
        listView.setXListViewListener(new PointsDetailLoadListener(this));
	}

	final void loadPage() {
		JSONObject submit = new JSONObject();
		try {
			submit.put("currentPage", currentPage);
			submit.put("pageSize", 10);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		pointsApi.queryPointsExchangeDetail(submit, new PointsDetailCallback(this));
	}

    /**
     * Runs on every resume with the current page, so returning to the screen requests the next
     * page rather than reloading page 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadPage();
    }
}
