/*
 * Final screen of an exchange, driven by the exchange_result text and the where_from extra. It
 * picks the success or failure image by whether the text contains 成功. After a mobile success it
 * also asks InsuranceApi for the exchange_mobile config value, which ResultTextCallback handles.
 * The back arrow is hidden and the first back-key press is swallowed, so the confirm and phone
 * views carry the remaining actions.
 */
package com.torrador.activity.nat.user.points;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.api.InsuranceApi;
import com.torrador.constants.PageCodeEnum;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeResultActivity extends BaseFragmentActivity {

	private TextView imageView;
	private TextView confirmButton;
	private TextView messageTextView;
	private int whereFrom;
	/**
	 * These are the values of the where_from extra. Any other value, including the default 0,
	 * skips the follow-up request.
	 */
	public static final int FROM_MOBILE = 1;
	public static final int FROM_ALIPAY = 2;
	private InsuranceApi configApi;
	TextView tipTextView,phoneTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exchange_result_activity);
		showMessage(PageCodeEnum.POINT_EXCHANGE_RESULT.getValue());
		setTitleText(getResources().getString(R.string.self_points_result_title));
	}

	@Override
	public void initView() {
		findViewById(R.id.common_title_goback).setVisibility(View.GONE);
		imageView = (TextView) findViewById(R.id.exchange_result_tv_img);
		messageTextView = (TextView) findViewById(R.id.exchange_result_tv_message);
		tipTextView = (TextView)findViewById(R.id.exchange_result_tv_tip);
		phoneTextView = (TextView)findViewById(R.id.exchange_result_tv_phone);
		confirmButton = (TextView) findViewById(R.id.exchange_result_btn_confirm);
		configApi = new InsuranceApi(this);
		whereFrom = getIntent().getIntExtra("where_from", 0);
		String exchangeResult = getIntent().getStringExtra("exchange_result");

		// With an empty result text, neither the message nor the image is set.
		if (!StringUtils.isEmpty(exchangeResult)) {
			messageTextView.setText(exchangeResult);
			// Success is detected by substring, so the text passed in must contain 成功 for the
			// success image to show.
			if (exchangeResult.contains("成功")) {
				imageView.setBackgroundResource(R.mipmap.bank_result_success);
				// Only the mobile origin triggers the follow-up request; the Alipay branch does
				// nothing.
				if (whereFrom == FROM_MOBILE) {
					reportResult("exchange_mobile");
				} else if (whereFrom == FROM_ALIPAY) {
				}

			} else {
				imageView.setBackgroundResource(R.mipmap.bank_result_failed);
			}
		}
	}

	@Override
	public void initData() {
		confirmButton.setOnClickListener(new ResultBackClickListener(this));
		phoneTextView.setOnClickListener(new ResultPhoneClickListener(this));
	}

	/**
	 * key is sent as the lookup key. The JSONException branch only logs.
	 */
	private void reportResult(String key) {
		JSONObject jsonObject=new JSONObject();
		try {
			jsonObject.put("key", key);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		configApi.getValueByKey(jsonObject, new ResultTextCallback(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning false for the first back press (repeat count 0) skips super.onKeyDown, so the
		// default back handling does not start. Only repeat events and other keys reach super.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
}
