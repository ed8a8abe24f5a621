/*
 * Shows the user's appointments as a paged list. initView prepares the PullListView with an
 * adapter holding no data; initData sets page 1, sends the first request and attaches
 * ListLoadListener and ItemClickListener. Each page is fetched by requestList, and
 * ListResponseCallback adds the results, advances pageIndex and stops paging when a page is short.
 */
package com.torrador.activity.nat.user.appointment;

import android.os.Bundle;

import com.quarter365.R;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.api.ProductApiService;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.adapter.AppointmentListAdapter;
import com.torrador.widget.listview.PullListView;

import org.json.JSONException;

/**
 * 预约列表
 */
public class AppointmentListActivity extends BaseFragmentActivity {
    /**
     * 预约列表
     */
    PullListView listView;
    /**
     * 适配器
     */
    AppointmentListAdapter adapter;
    /**
     * api接口
     */
    private ProductApiService api;
    /**
     * 页码
     */
    int pageIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appointment_list_activity);
        setStatusBarColor(getResources().getColor(R.color.status_color));

        showMessage(null);

        setTitleText("我的预约");
        bindBackButton();
    }

    @Override
    public void initView() {
        listView = (PullListView) findViewById(R.id.appointment_list);
        api = new ProductApiService(this);

        // The adapter starts with no data; ListResponseCallback finds it empty on the first page
        // and replaces its data instead of appending.
        adapter = new AppointmentListAdapter(this, null);
        listView.setPullLoadEnable(true);
        listView.mHeaderView.removeAllViews();
        // The footer shows its loading state until the first response resets it.
        listView.mFooterView.loading();
        listView.mXViewPager.hide();
        listView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        pageIndex = 1;
        requestList();
        listView.setXListViewListener(new ListLoadListener(this));
        listView.setOnItemClickListener(new ItemClickListener(this));
    }

    /**
     * 获取预约列表
     */
    final void requestList() {
        RequestParams params = new RequestParams();
        try {
            // pageIndex starts at 1 and is raised only by ListResponseCallback, so a failed page
            // is requested again with the same number.
            params.put("currentPage", pageIndex);
            params.put("pageSize", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        api.getAppointmentList(params,new ListResponseCallback(this));
    }

}
