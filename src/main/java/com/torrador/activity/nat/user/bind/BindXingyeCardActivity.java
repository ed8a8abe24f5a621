/*
 * Binds a card of one bank with a phone number and an SMS code; the card number, bank code and
 * bank name come from the intent. The get-code button uses CardClickListener and the bind button
 * uses CodeClickListener. requestSmsCode sends the code request, which SendCodeCallback handles,
 * and bindCard sends the bind request, which BindResultCallback handles. The countdown and input
 * fields are package-private so those classes can use them.
 */
package com.torrador.activity.nat.user.bind;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.quarter365.R;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.api.InsuranceApi;
import com.torrador.api.UserApi;
import com.torrador.util.PreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class BindXingyeCardActivity extends BaseFragmentActivity {

    EditText codeInput, phoneInput;
    UserApi bindApi;
    TextView getCodeButton;
    private Button bindButton;
    /**
     * The card values are read from intent extras in initView and are null if an extra is missing.
     * userId is not assigned in this class; bindCard sends it as smsId.
     */
    String cardNumber, bankCode, bankName, userId;
    InsuranceApi smsApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bind_xingye_card_activity);
        showMessage(null);
        bindBackButton();
        setTitleText("兴业绑卡");
    }


    /**
     * Countdown for the SMS button, starting at 60 and driven by CountdownTask through
     * handler.
     */
    int countdownSeconds = 60;
    Handler handler = new Handler();
    Runnable countdownRunnable = new CountdownTask(this);

    @Override
    public void initView() {
        bindApi = new UserApi(this);
        smsApi = new InsuranceApi(this);
        codeInput = (EditText) findViewById(R.id.bind_xingye_card_et_code);
        getCodeButton = (TextView) findViewById(R.id.bind_xingye_card_tv_code);
        phoneInput = (EditText) findViewById(R.id.bind_xingye_card_et_phone);
        bindButton = (Button) findViewById(R.id.bind_xingye_card_bt_bind);
        cardNumber = getIntent().getStringExtra("card_number");
        bankCode = getIntent().getStringExtra("bank_code");
        bankName = getIntent().getStringExtra("bank_name");
    }

    @Override
    public void initData() {
        getCodeButton.setOnClickListener(new CardClickListener(this));
        bindButton.setOnClickListener(new CodeClickListener(this));
    }

    /**
     * 请求验证码
     *
     * @param phone 手机号码
     */
    final void requestSmsCode(String phone) {
        RequestParams params = new RequestParams();
        // Bind type "4" is sent here and again in bindCard. The token is null when none is stored.
        String token = PreferenceUtil.getString(this, "hrinsurance_user", "user_token", null);
        try {
            params.put("bindType", "4");
            params.put("mobile", phone);
            params.put("operateType", "bindcard");
            params.put("type", "app");
            params.put("system", "torrador");
            params.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        smsApi.getVerifyCode(params, new SendCodeCallback(this));
    }

    /**
     * 提交兴业绑卡申请
     */
    final void bindCard(String smsCode) {
        // Unlike the SMS request, this uses a JSONObject. The phone is read from the field at
        // submit time.
        JSONObject object = new JSONObject();
        try {
            object.put("bindType", "4");
            object.put("cardBookCode", cardNumber);
            // As BindCardActivity with a real name held, no holder or ID is sent: the card goes
            // to the account's own identity.
            object.put("smsId", userId);
            object.put("smsCode", smsCode);
            object.put("operateType", "bindcard");
            object.put("mobile", phoneInput.getText().toString());
            object.put("bankCode", bankCode);
            object.put("bankName", bankName);
            object.put("type", "app");
            object.put("system", "torrador");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A put failure is only logged, and the request still goes to bindXingYeCard.
        bindApi.bindXingYeCard(object, new BindResultCallback(this));
    }
}
