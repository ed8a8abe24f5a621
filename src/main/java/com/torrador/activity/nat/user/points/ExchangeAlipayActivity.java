/*
 * Screen for exchanging points to an Alipay account. initView reads the balance and rate from
 * intent extras and creates the API and router objects, and initData attaches the listeners. A
 * button click runs validation in AlipayConfirmClickListener, then showConfirmDialog, then
 * showPasswordDialog, whose confirm listener calls submitExchange; AlipayExchangeCallback handles
 * the reply. The package-private fields are read directly by these listener classes.
 */
package com.torrador.activity.nat.user.points;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.api.PageRouter;
import com.torrador.api.UserApi;
import com.torrador.constants.CommonEnum;
import com.torrador.constants.PageCodeEnum;
import com.torrador.util.Md5Utils;
import com.torrador.widget.dialog.InsurancePwdDialog;
import com.torrador.widget.dialog.InsuranceTipDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeAlipayActivity extends BaseFragmentActivity {

	/**
	 * Read by AlipayConfirmClickListener for the amount. AmountTextWatcher is also attached to
	 * this field in initData.
	 */
	EditText exchangeCountEdit;
	EditText alipayAccountEdit;
	private TextView exchangeButton, explainTextView;
	PageRouter pageNavigator;
	private UserApi pointsApi;
	/**
	 * pointsValueTextView holds the user_points extra and is passed to checkPoints as the balance
	 * to compare against.
	 */
	TextView pointsValueTextView, availablePointsTextView;
	private String userPoints;
	/**
	 * Stays 0 when the intent carries no alipay_rate extra.
	 */
	int alipayRate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_exchange_jifenbao_activity);
		showMessage(PageCodeEnum.POINT_EXCHANGE_ALIPAY.getValue());
		setTitleText(getResources().getString(R.string.self_points_exchange_jifenbao));
		bindBackButton();
	}

	@Override
	public void initView() {
		pointsValueTextView = (TextView) findViewById(R.id.points_exchange_jifenbao_tv_value);
		alipayAccountEdit = (EditText) findViewById(R.id.exchange_jifenbao_et_zhifubao);
		exchangeCountEdit = (EditText) findViewById(R.id.exchange_jifenbao_et_count);
		exchangeButton = (TextView) findViewById(R.id.exchange_jifenbao_btn_exchange);
		explainTextView = (TextView) findViewById(R.id.jifenbao_exchange_explain);
		availablePointsTextView = (TextView) findViewById(R.id.exchange_jifenbao_tv_points);
		// Null when the extra is missing, in which case the balance view is given null text.
		userPoints = getIntent().getStringExtra("user_points");
		pointsValueTextView.setText(userPoints);
		alipayRate = getIntent().getIntExtra("alipay_rate", 0);
		pointsApi = new UserApi(this);
		pageNavigator = new PageRouter(this);
	}

	@Override
	public void initData() {
		explainTextView.setOnClickListener(new AlipayPageClickListener(this));

		exchangeButton.setOnClickListener(new AlipayConfirmClickListener(this));

		exchangeCountEdit.addTextChangedListener(new AmountTextWatcher(this));
	}

	/**
	 * extra is the amount, sent as exchangeNum, and extra2 is the account, sent as exchangeDetail;
	 * this matches the order PasswordConfirmListener passes them in. The password goes into the
	 * request only after Md5Utils.encrypt.
	 */
	final void submitExchange(String extra, String extra2, String pwd) {
		JSONObject submit = new JSONObject();
		try {
			submit.put("giftId", CommonEnum.EXCHANGE_POINTS_TYPE.EXCHANGE_ALIPAY.getName());
			submit.put("exchangeNum", extra);
			submit.put("exchangeDetail", extra2);
			submit.put("payPassword", Md5Utils.encrypt(pwd));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		pointsApi.doPointsExchange(submit, new AlipayExchangeCallback(this));
	}

	/**
	 * extra is the account and extra2 is the amount, but the positive listener takes them swapped,
	 * as (amount, account). The dialog is not cancelable, so the user must pick a button.
	 */
	final void showConfirmDialog(String extra, String extra2) {
		InsuranceTipDialog.Builder builder = new InsuranceTipDialog.Builder(this);
		builder.setMessageOne("充值账号  " + extra);
		builder.setMessageTwo("消耗H币  " + extra2);
		builder.setTitle(getResources().getString(R.string.self_points_exchange_dialog_title));
		builder.setPositiveButton("确认", new AlipayConfirmDialogListener(this, extra2, extra));
		builder.setNegativeButton("取消", new DismissDialogListener(this));
		InsuranceTipDialog dialog = builder.create();
		dialog.setCancelable(false);
		dialog.show();
	}

	/**
	 * extra is the amount and extra2 is the account. The listeners are set after show(), and
	 * PasswordConfirmListener does not dismiss the dialog when it submits.
	 */
	final void showPasswordDialog(String extra, String extra2) {
		InsurancePwdDialog passwordDialog = new InsurancePwdDialog(this);
		passwordDialog.setCancelable(false);
		passwordDialog.show();
		passwordDialog.setOnPositiveListener(new PasswordConfirmListener(this, passwordDialog, extra, extra2));
		passwordDialog.setOnNegativeListener(new PasswordCancelListener(this, passwordDialog));
		passwordDialog.setOnForgetListner(new ForgetPasswordListener(this));
	}

}
