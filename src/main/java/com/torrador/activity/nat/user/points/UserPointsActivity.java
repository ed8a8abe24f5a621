/*
 * Points home screen that lists four fixed entries, each built from an icon and a string resource,
 * in a CommonListAdapter, and passes item taps to UserPointsItemClickListener. On every resume it
 * requests the user's points info, which UserPointsCallback handles through the package-private
 * text views. showDetailTipDialog shows a notice built from points_exchange_tip_detail.
 */
package com.torrador.activity.nat.user.points;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.adapter.CommonListAdapter;
import com.torrador.api.UserApi;
import com.torrador.constants.PageCodeEnum;
import com.torrador.dto.CommonListDTO;
import com.torrador.widget.dialog.InsuranceTipDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户积分
 */
public class UserPointsActivity extends BaseFragmentActivity {

	private ListView listView;
	private CommonListAdapter adapter;
    TextView pointsValueTextView, freezeTextView;
	private UserApi pointsApi;
	int pendingCount;
	int extraCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_points_activity);
		showMessage(PageCodeEnum.MY_POINT_PAGE.getValue());
		setTitleText(getResources().getString(R.string.self_home_point));
		bindBackButton();
	}

	@Override
	public void initView() {
		listView = (ListView) findViewById(R.id.self_point_listview);
		pointsValueTextView = (TextView) findViewById(R.id.user_point_tv_value);
		freezeTextView = (TextView)findViewById(R.id.points_freeze);
		// The adapter starts without a list, and buildMenuItems supplies one through setList.
		adapter = new CommonListAdapter(this, null);
		pointsApi = new UserApi(this);
		listView.setAdapter(adapter);
        listView.setOnItemClickListener(new UserPointsItemClickListener(this));
	}

	@Override
	public void initData() {
        buildMenuItems();
	}
    private void buildMenuItems() {
        List<CommonListDTO> dtoList = new ArrayList<>();
        // The items land at positions 0 to 3 in this order (wx, mobile, jifenbao, detail), so any
        // position-based click handling depends on it.
        dtoList.add(createMenuItem(R.mipmap.points_wx, getResources().getString(R.string.self_points_exchange_wx)));
        dtoList.add(createMenuItem(R.mipmap.points_mobile_icon, getResources().getString(R.string.self_points_exchange_mobile)));
        dtoList.add(createMenuItem(R.mipmap.points_jifenbao_icon, getResources().getString(R.string.self_points_exchange_jifenbao)));
        dtoList.add(createMenuItem(R.mipmap.points_detail_icon, getResources().getString(R.string.self_points_exchange_detail)));
        adapter.setList(dtoList);
        adapter.notifyDataSetChanged();
    }
    private CommonListDTO createMenuItem(int iconId, String title) {
        CommonListDTO dto = new CommonListDTO();
        dto.setIconResouceId(iconId);
        dto.setItemValue(title);
        return dto;
    }

	/**
	 * Called from onResume, so the points info is refetched each time the screen comes back to the
	 * foreground, for example after an exchange.
	 */
	private void loadFreezeInfo(){
        pointsApi.getUserPointsInfo(new UserPointsCallback(this));
	}


	final void showDetailTipDialog() {
		InsuranceTipDialog.Builder builder = new InsuranceTipDialog.Builder(this);
		builder.setMessageOne(getResources().getString(R.string.points_exchange_tip_detail));
		builder.setMessageTwo("");
		builder.setTitle(getResources().getString(R.string.self_points_exchange_dialog_title));
		builder.setPositiveButton("确认", new UserPointsDismissListener(this));
		// The negative button gets an empty label and no listener, leaving confirm as the only
		// wired action.
		builder.setNegativeButton("", null);
		InsuranceTipDialog dialog = builder.create();
		// Not cancelable, so the back key and taps outside the dialog do not close it.
		dialog.setCancelable(false);
		dialog.show();
	}

	@Override
	protected void onResume() {
		super.onResume();
		loadFreezeInfo();
	}

}
