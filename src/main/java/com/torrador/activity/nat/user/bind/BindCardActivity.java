/*
 * Bank-card binding form: the user enters name, ID, card number, phone and an SMS code, and an
 * image code is sent along with the SMS request. initView prefills name and ID from preferences
 * and the card number from the intent, and locks the prefilled name and ID fields. initData
 * attaches the listeners and shows a tip dialog that back and outside taps cannot close.
 * sendSmsCode and submitBind send the requests, and smsId and graphId carry values between steps.
 * A RESULT_OK from a page started here finishes this one with RESULT_OK too.
 */
package com.torrador.activity.nat.user.bind;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarter365.R;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.api.InsuranceApi;
import com.torrador.api.PageRouter;
import com.torrador.api.UserApi;
import com.torrador.constants.PageCodeEnum;
import com.torrador.util.PreferenceUtil;
import com.torrador.util.StringUtils;
import com.torrador.widget.dialog.BindCardTipDialog;

import org.json.JSONException;

/**
 * 绑定银行卡页面
 */
public class BindCardActivity extends BaseFragmentActivity implements TextWatcher {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bind_card_activity);
        setStatusBarColor(getResources().getColor(R.color.status_color));
        showMessage(PageCodeEnum.BANK_CARD_MESSAGE.getValue());
        bindBackButton();
        setTitleText(getResources().getString(R.string.bank_card_title));
    }

    EditText codeInput, phoneInput, nameInput, idInput, cardInput;
    TextView getCodeButton;
    private TextView agreementLink, bindButton;

    private UserApi cardApi;
    private InsuranceApi smsApi;
    PageRouter pageHelper;

    /**
     * Seconds left on the SMS button countdown, starting at 60. BindCardCountdownTask is built
     * with this activity, so it can read and change these package-private fields.
     */
    int countdownSeconds = 60;
    Handler handler = new Handler();
    Runnable countdownRunnable = new BindCardCountdownTask(this);

    ImageView imageCodeView;
    View imageCodeLayout;
    EditText imageCodeInput;
    /**
     * graphId goes out with the SMS request and smsId with the bind request. This class never
     * assigns either; they are package-private so the callbacks in this package can.
     */
    String smsId, realName, graphId;

    @Override
    public void initView() {
        cardApi = new UserApi(this);
        smsApi = new InsuranceApi(this);
        pageHelper = new PageRouter(this);
        codeInput = (EditText) findViewById(R.id.bind_card_et_code);
        getCodeButton = (TextView) findViewById(R.id.bind_card_tv_code);
        bindButton = (TextView) findViewById(R.id.bind_card_bt_bind);
        cardInput = (EditText) findViewById(R.id.bind_card_et_card);
        agreementLink = (TextView) findViewById(R.id.bind_card_tv_agreement);
        phoneInput = (EditText) findViewById(R.id.bind_card_et_phone);
        nameInput = (EditText) findViewById(R.id.bind_card_et_name);
        idInput = (EditText) findViewById(R.id.bind_card_et_id);
        imageCodeLayout = findViewById(R.id.bind_card_rl_image);
        imageCodeView = (ImageView) findViewById(R.id.bind_card_image_code);
        imageCodeInput = (EditText) findViewById(R.id.bind_card_et_image);
        nameInput.addTextChangedListener(this);
        idInput.addTextChangedListener(this);
        cardInput.addTextChangedListener(this);
        phoneInput.addTextChangedListener(this);
        codeInput.addTextChangedListener(this);
        // A real name stored in preferences fills and locks the name field.
        realName = PreferenceUtil.getString(this, "hrinsurance_user", "user_real_name_star", null);
        String idValue = PreferenceUtil.getString(this, "hrinsurance_user", "", null);
        // The bind button is enabled from the start, with its active background.
        bindButton.setBackgroundResource(R.mipmap.button_juxing_icon);
        bindButton.setEnabled(true);
        if (!StringUtils.isEmpty(realName)) {
            nameInput.setText(realName);
            nameInput.setEnabled(false);
        }
        if (!StringUtils.isEmpty(idValue)) {
            idInput.setText(idValue);
            idInput.setEnabled(false);
        }
        // The card check (BindCardModeCallback) passes the number it looked up.
        String cardNumber = getIntent().getStringExtra("card_number");
        if (!StringUtils.isEmpty(cardNumber)) {
            cardInput.setText(cardNumber);
        }
    }

    @Override
    public void initData() {
        // The get-code button uses BindCardSubmitListener, the bind button
        // BindCardFormSubmitListener, and a tap on the image code uses BindCardRefreshListener.
        getCodeButton.setOnClickListener(new BindCardSubmitListener(this));
        bindButton.setOnClickListener(new BindCardFormSubmitListener(this));
        imageCodeView.setOnClickListener(new BindCardRefreshListener(this));
        agreementLink.setOnClickListener(new BindCardProtocolListener(this));
        showBindTipDialog();
    }

    /**
     * 发送验证码请求
     *
     * @param mobile   手机号码
     * @param graphVal 图形验证码
     */
    final void sendSmsCode(String mobile, String graphVal) {
        RequestParams params = new RequestParams();
        // The token is null if none is stored and is put as it stands. graphId is sent as it
        // currently is, together with the typed image code graphVal.
        String token = PreferenceUtil.getString(this, "hrinsurance_user", "user_token", null);
        try {
            params.put("mobile", mobile);
            params.put("operateType", "bindcard");
            params.put("type", "app");
            params.put("system", "torrador");
            params.put("token", token);
            params.put("graphId", graphId);
            params.put("graphCode", graphVal);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // BindCardSendCodeCallback handles the reply.
        smsApi.getVerifyCode(params, new BindCardSendCodeCallback(this));
    }

    /**
     * 提交银行卡绑定请求
     */
    final void submitBind(String validatorCode, String userName, String idCard, String phone, String cardNumber) {
        RequestParams params = new RequestParams();
        try {
            // Bind type "1" and card book type "01" are fixed. smsId comes from the field rather
            // than from a parameter.
            params.put("bindType", "1");
            params.put("cardBookType", "01");
            params.put("cardBookCode", cardNumber);
            params.put("cardHolder", userName);
            params.put("certificateCode", idCard);
            params.put("operateType", "bindcard");
            params.put("mobile", phone);
            params.put("smsId", smsId);
            params.put("smsCode", validatorCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A put failure is only logged, so the bind request is still sent; BindCardVerifyCallback
        // handles the reply.
        cardApi.bindCard(params, new BindCardVerifyCallback(this));
    }

    final void requestBindSms() {
        // Queries user info and hands the result to BindCardResultCallback.
        cardApi.queryUserInfo(new BindCardResultCallback(this));
    }

    /**
     * 设置发送短信验证按钮状态
     *
     * @param active 按钮激活状态
     */
    void setVerifyButtonState(boolean active) {
        // Clickability and the blue or grey styling change together, so the button's look matches
        // whether it accepts taps.
        if (active) {
            getCodeButton.setClickable(true);
            getCodeButton.setBackgroundResource(R.drawable.square_layout_border_blue);
            getCodeButton.setTextColor(getResources().getColor(R.color.blue));
        } else {
            getCodeButton.setClickable(false);
            getCodeButton.setBackgroundResource(R.drawable.round_corner_gray_unselected_alpha_bg_shape10);
            getCodeButton.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * 获取图形验证码
     */
    final void loadImageCode() {
        // Requests an image code id; BindCardSmsTokenCallback handles the reply.
        smsApi.getGraphId(new BindCardSmsTokenCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, whatever the request code, is passed back to the caller and finishes this
        // page.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    // 所有输入项均已填写
    private boolean isInputComplete() {
        String userName = nameInput.getText().toString();
        String idCard = idInput.getText().toString();
        String cardNumber = cardInput.getText().toString();
        String phone = phoneInput.getText().toString();
        String validatorCode = codeInput.getText().toString();
        return userName.length() != 0 && idCard.length() != 0 && cardNumber.length() != 0 && phone.length() != 0 && validatorCode.length() != 0;
    }

    private void showBindTipDialog() {
        BindCardTipDialog bindCardTipDialog = new BindCardTipDialog.Builder(BindCardActivity.this)
                .setContent(getResources().getString(R.string.bind_tip))
                .setPositiveButton(new BindCardDialogCancelListener(this)).create();
        // The dialog cannot be closed by the back key or by a tap outside it.
        bindCardTipDialog.setCancelable(false);
        bindCardTipDialog.setCanceledOnTouchOutside(false);
        bindCardTipDialog.show();
    }
}
