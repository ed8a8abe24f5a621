/*
 * Screen for exchanging points to mobile credit. initData asks InsuranceApi for the point_show
 * config value, whose reply FareListCallback handles, and then wires the buttons. The exchange
 * button runs MobileConfirmClickListener, which checks the number, the points cost and a chosen
 * amount before calling showConfirmDialog. Confirming opens showPasswordDialog, and its confirm
 * listener finishes in submitExchange, whose reply goes to ExchangeCallback. Package-private
 * fields are shared with these listener classes.
 */
package com.torrador.activity.nat.user.points;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.api.InsuranceApi;
import com.torrador.api.PageRouter;
import com.torrador.api.UserApi;
import com.torrador.constants.CommonEnum;
import com.torrador.constants.PageCodeEnum;
import com.torrador.util.Md5Utils;
import com.torrador.widget.dialog.InsurancePwdDialog;
import com.torrador.widget.dialog.InsuranceTipDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeMobileActivity extends BaseFragmentActivity {

	private TextView exchangeButton;
	/**
	 * usePointsTextView shows the points cost. MobileConfirmClickListener validates it against
	 * pointsValueTextView and shows it in the confirm dialog.
	 */
	TextView pointsValueTextView, usePointsTextView;
	EditText mobileEdit;
	private InsuranceApi configApi;
	LinearLayout fareLayout;
	PageRouter pageNavigator;
	/**
	 * Never assigned in this class, so it starts null. MobileConfirmClickListener refuses to go on
	 * while it is empty.
	 */
	String selectedAmount;
	private Button explainButton;
	private UserApi pointsApi;
	/**
	 * Stays 0 when the intent carries no mobile_rate extra.
	 */
	int mobileRate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_exchange_mobile_activity);
		showMessage(PageCodeEnum.POINT_EXCHANGE_MOBILE.getValue());
		setTitleText(getResources().getString(R.string.self_points_exchange_mobile_title));
		bindBackButton();
	}

	@Override
	public void initView() {
		exchangeButton = (TextView) findViewById(R.id.self_exchange_mobile_btn_exchange);
		fareLayout = (LinearLayout) findViewById(R.id.points_exchange_ll_fare);
		pointsValueTextView = (TextView) findViewById(R.id.points_exchange_tv_value);
		mobileEdit = (EditText) findViewById(R.id.exchange_mobile_et_mobile);
		explainButton = (Button) findViewById(R.id.mobile_exchange_explain);
		usePointsTextView = (TextView) findViewById(R.id.mobile_use_points);
		configApi = new InsuranceApi(this);
		pageNavigator = new PageRouter(this);
		pointsApi = new UserApi(this);
		// May be null when the user_points extra is missing.
		String userPoint = getIntent().getStringExtra("user_points");
		pointsValueTextView.setText(userPoint);
		mobileRate = getIntent().getIntExtra("mobile_rate", 0);
	}

	@Override
	public void initData() {
		loadPointInfo();

		exchangeButton.setOnClickListener(new MobileConfirmClickListener(this));

		explainButton.setOnClickListener(new MobilePageClickListener(this));
	}

	/**
	 * extra is the phone number, extra2 the selected amount and extra3 the points cost. Only the
	 * number and the cost are displayed, and the positive listener receives extra2 before extra.
	 */
	final void showConfirmDialog(String extra, String extra2, String extra3) {
		InsuranceTipDialog.Builder builder = new InsuranceTipDialog.Builder(this);
		builder.setMessageOne("充值号码  " + extra);
		builder.setMessageTwo("消耗H币   " + extra3);
		builder.setTitle(getResources().getString(R.string.self_points_exchange_dialog_title));
		builder.setPositiveButton("确认", new ExchangeMobileConfirmListener(this, extra2, extra));
		builder.setNegativeButton("取消", new ExchangeMobileDismissListener(this));
		InsuranceTipDialog dialog = builder.create();
		dialog.setCancelable(false);
		dialog.show();
	}

	/**
	 * Requests the config value stored under the key point_show. Populating the screen from it is
	 * left to FareListCallback.
	 */
	private void loadPointInfo() {
		JSONObject getEnum = new JSONObject();
		try {
			getEnum.put("key","point_show");
		} catch (JSONException e) {
			e.printStackTrace();
		}
        configApi.getValueByKey(getEnum,new FareListCallback(this));
	}

	/**
	 * Builds the same request as the Alipay screen but with the EXCHANGE_MOBILE gift id. extra
	 * goes to exchangeNum, extra2 to exchangeDetail, and pwd through Md5Utils.encrypt. A
	 * JSONException is only logged and the request is still sent.
	 */
	final void submitExchange(String extra, String extra2, String pwd) {
		JSONObject submit = new JSONObject();
		try {
			submit.put("giftId", CommonEnum.EXCHANGE_POINTS_TYPE.EXCHANGE_MOBILE.getName());
			submit.put("exchangeNum", extra);
			submit.put("exchangeDetail", extra2);
			submit.put("payPassword", Md5Utils.encrypt(pwd));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		pointsApi.doPointsExchange(submit, new ExchangeCallback(this));
	}

	/**
	 * The listeners are attached after show(). Cancel goes to PayPwdDismissListener and
	 * forgot-password goes to ValidatePwdClickListener.
	 */
	final void showPasswordDialog(String extra, String extra2) {
		InsurancePwdDialog passwordDialog = new InsurancePwdDialog(this);
		passwordDialog.setCancelable(false);
		passwordDialog.show();
		passwordDialog.setOnPositiveListener(new PayPwdConfirmListener(this, passwordDialog, extra, extra2));
		passwordDialog.setOnNegativeListener(new PayPwdDismissListener(this, passwordDialog));
		passwordDialog.setOnForgetListner(new ValidatePwdClickListener(this));
	}

}
