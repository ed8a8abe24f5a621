/*
 * Builds the user center screen: a profile header, a configurable account list and shortcut tiles.
 * View setup looks up the views and creates the API helpers. Listener binding then fills the list
 * from the account_config value and attaches one click listener per area, with list rows resolved
 * through accountConfig. refreshUserHome redraws the header from stored user preferences, starts a
 * remote user info query, and requests notice data once the app init flag is set.
 */
package com.torrador.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.adapter.CommonListAdapter;
import com.torrador.api.InsuranceApi;
import com.torrador.api.PageRouter;
import com.torrador.api.UserApi;
import com.torrador.callback.ValueCallback;
import com.torrador.constants.PageCodeEnum;
import com.torrador.dto.CommonListDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.AnalyticsUtils;
import com.torrador.util.PreferenceUtil;
import com.torrador.util.StringUtils;
import com.torrador.widget.listview.NoScrollListView;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户中心Fragment
 */
public class UserHomeFragment extends BaseFragment {

	private TextView loginText;
	TextView mobileText, realNameText;
	private RelativeLayout infoLayout;
	private NoScrollListView listView;
	private CommonListAdapter adapter;
	private InsuranceApi dataService;
	private UserApi authService;
	private ValueCallback primaryCallback;
	private ValueCallback secondaryCallback;
	private TextView settingText;
	PageRouter pageNavigator;
	/**
	 * The parsed account_config array; list row positions index into it, and it stays null until a
	 * non-empty array parses.
	 */
	JSONArray accountConfig;
	ImageView headImage;
	private TextView noticeCloseText;
	private WebView webView;
	View noticeLayout;
	private View noticeClickLayout;
	WebView noticeWebView;
	String pendingValue;
	private View insuranceLayout, guaranteeLayout, financeLayout;

	@Override
	public void initViews(View view) {
		listView = (NoScrollListView) view.findViewById(R.id.self_home_list);
		infoLayout = (RelativeLayout) view.findViewById(R.id.self_home_ll_info);
		headImage = (ImageView) view.findViewById(R.id.self_home_img_head);
		realNameText = (TextView) view.findViewById(R.id.user_home_tv_name);
		mobileText = (TextView) view.findViewById(R.id.self_home_tv_name);
		noticeLayout = view.findViewById(R.id.notice_layout);
		noticeCloseText = (TextView) view.findViewById(R.id.notice_close);
		settingText = (TextView) view.findViewById(R.id.user_home_tv_setting);
		noticeClickLayout = view.findViewById(R.id.notice_click_layout);
		insuranceLayout = view.findViewById(R.id.user_home_rl_chexian);
		guaranteeLayout = view.findViewById(R.id.user_home_rl_baozhang);
		financeLayout = view.findViewById(R.id.user_home_rl_licai);
		loginText = (TextView) view.findViewById(R.id.user_home_tv_login);
		noticeWebView = (WebView) view.findViewById(R.id.notice_webview);
		dataService = new InsuranceApi(getActivity());
		authService = new UserApi(getActivity());
		pageNavigator = new PageRouter(getActivity());
		// The adapter starts without data; loadAccountConfig, which bindListeners runs after this
		// method, fills it.
		adapter = new CommonListAdapter(getActivity(), null);
		listView.setAdapter(adapter);
		// A page view is tracked on each view creation, not on resume.
		trackPageView();
	}

	@Override
	public void bindListeners() {
		// Loads the rows before the item listener is set, so accountConfig and the adapter rows
		// already match when taps arrive.
		loadAccountConfig();
		listView.setOnItemClickListener(new AccountItemClickListener(this));
		infoLayout.setOnClickListener(new H5ClickListener(this));
		noticeCloseText.setOnClickListener(new HideNoticeClickListener(this));
		settingText.setOnClickListener(new SettingClickListener(this));
		noticeClickLayout.setOnClickListener(new NoticeWebClickListener(this));
		insuranceLayout.setOnClickListener(new CarInsuranceClickListener(this));
		financeLayout.setOnClickListener(new FinancialClickListener(this));
		guaranteeLayout.setOnClickListener(new GuaranteeClickListener(this));
	}

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container) {
		ViewGroup userCenterView = (ViewGroup) inflater.inflate(
				R.layout.user_home_fragment, container, false);
		return (ViewGroup) setupView(userCenterView);
	}

	private void loadAccountConfig() {
		String accountConfigJson = JsBridgeHelper.getConfigValue(
				"account_config", getActivity());
		// A missing, empty or unparsable config leaves the list empty and accountConfig unchanged;
		// parse errors are only printed.
		if (!StringUtils.isEmpty(accountConfigJson)) {
			try {
				JSONArray configArray = new JSONArray(accountConfigJson);
				if (configArray != null && configArray.length() > 0) {
					this.accountConfig = configArray;
					List<CommonListDTO> dataList = new ArrayList<CommonListDTO>();
					for (int i = 0; i < configArray.length(); i++) {
						JSONObject configObject = configArray.optJSONObject(i);
						CommonListDTO item = new CommonListDTO();
						// Each element's imageUrl becomes the row icon and its context text the
						// row label, keeping row i aligned with element i.
						item.setIconUrl(configObject.optString("imageUrl"));
						item.setItemValue(configObject.optString("context"));
						dataList.add(item);
					}
					adapter.setList(dataList);
					adapter.notifyDataSetChanged();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	private CommonListDTO createListItem(int iconRes, String itemName) {
		CommonListDTO listItem = new CommonListDTO();
		listItem.setIconResouceId(iconRes);
		listItem.setItemValue(itemName);
		return listItem;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private void trackPageView() {
		AnalyticsUtils.trackPage(getActivity(),
				PageCodeEnum.MY_ACCOUNT.getValue(), "", "");
	}

	public void refreshUserHome() {
		updateUserInfo();
		boolean hasFlag = hasAppFlag();
		// Notice data is requested only after the app init flag is set; otherwise the notice
		// banner is hidden.
		if (hasFlag) {
			this.loadAccountData();
		} else {
			noticeLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 用户数据更新
	 */
	public void updateUserInfo() {
		// An empty or missing refresh token in the hrinsurance_user preferences counts as logged
		// out, which shows the login prompt with the default head image.
		if (StringUtils.isEmpty(PreferenceUtil.getString(getActivity(),
				"hrinsurance_user", "user_refresh_token", null))) {
			loginText.setVisibility(View.VISIBLE);
			mobileText.setVisibility(View.GONE);
			realNameText.setVisibility(View.GONE);
			headImage.setImageResource(R.mipmap.user_home_head_background);
		} else {
			loginText.setVisibility(View.GONE);
			mobileText.setVisibility(View.VISIBLE);
			realNameText.setVisibility(View.VISIBLE);
			// Starts the remote query through UserInfoCallback; the fields below are filled from
			// cached preferences right away.
			fetchUserInfo();
			mobileText.setText(PreferenceUtil.getString(getActivity(),
					"hrinsurance_user", "user_mobile", ""));
			String realName = PreferenceUtil.getString(getActivity(),
					"hrinsurance_user", "user_real_name", "");

			if (!StringUtils.isEmpty(realName)) {
				realNameText.setVisibility(View.VISIBLE);
				headImage.setImageResource(R.mipmap.user_home_head_background);
				// Only the last character of the real name is shown after an asterisk: abc becomes
				// *c, and a one-character name a becomes *a.
				if(realName.length()>1){
					realNameText.setText("*"
							+ realName.substring(realName.length() - 1, realName.length()));
				} else {
					realNameText.setText("*"
							+ realName);
				}
			} else {
				// Without a stored real name, the name line is hidden and the plain head icon
				// replaces the background image.
				realNameText.setVisibility(View.GONE);
				headImage.setImageResource(R.mipmap.user_head_icon);
			}
		}
	}

	/**
	 * 隐藏通知
	 */
	public void hideNotice() {
		if (noticeLayout != null) {
			noticeLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	private void loadAccountData() {
		JSONObject jsonParam = new JSONObject();
		try {
			// The notice query is scoped by the MY_ACCOUNT page code; NoticeCallback handles the
			// response.
			jsonParam.put("pageCode", PageCodeEnum.MY_ACCOUNT.getName());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		dataService.getNoticeData(jsonParam, new NoticeCallback(this));
	}

	/**
	 * 查询用户信息
	 */
	private void fetchUserInfo() {
		authService.queryUserInfo(new UserInfoCallback(this));
	}

	/**
	 * The two ValueCallback fields are only stored and returned here.
	 */
	public ValueCallback getPrimaryCallback() {
		return primaryCallback;
	}

	public void setPrimaryCallback(ValueCallback primaryCallback) {
		this.primaryCallback = primaryCallback;
	}

	public ValueCallback getSecondaryCallback() {
		return secondaryCallback;
	}

	public void setSecondaryCallback(ValueCallback secondaryCallback) {
		this.secondaryCallback = secondaryCallback;
	}

}
