/*
 * First step of adding a card: the user types a card number on this page. The next button is
 * handled by BindCardVerifyClickListener, and the support link by BindCardRangeClickListener.
 * queryCardInfo sends the number for verification, and BindCardModeCallback receives the reply
 * along with the number. A RESULT_OK from a page started here finishes this one too.
 */
package com.torrador.activity.nat.user.bind;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.api.PageRouter;
import com.torrador.api.UserApi;
import com.torrador.constants.PageCodeEnum;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定银行卡 （验证卡号）
 *
 * @see {@link PageCodeEnum#BIND_CARD_PAGE}
 */
public class BindCardVerifyActivity extends BaseFragmentActivity {

    TextView nextButton;
    private TextView supportLink;
    EditText cardNumberInput;
    UserApi cardApi;
    PageRouter pageHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bind_card_verify_activity);
        setStatusBarColor(getResources().getColor(R.color.status_color));
        showMessage(PageCodeEnum.BIND_CARD_PAGE.getValue());
        setTitleText(getResources().getString(R.string.self_bank_add));
        bindBackButton();
    }

    @Override
    public void initView() {
        nextButton = (TextView) findViewById(R.id.card_verify_bt_next);
        cardNumberInput = (EditText) findViewById(R.id.card_verify_et_card);
        supportLink = (TextView) findViewById(R.id.bind_card_verify_support);
        cardApi = new UserApi(this);
        pageHelper = new PageRouter(this);
    }

    @Override
    public void initData() {
        nextButton.setOnClickListener(new BindCardVerifyClickListener(this));
        supportLink.setOnClickListener(new BindCardRangeClickListener(this));
    }

    /**
     * 提交银行卡卡号进行验证
     *
     * @param cardNumber 银行卡卡号
     */
    final void queryCardInfo(String cardNumber) {
        // This uses a plain JSONObject rather than RequestParams. A put failure is only logged,
        // and the request is still sent.
        JSONObject params = new JSONObject();
        try {
            params.put("cardBookCode", cardNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The number is both sent and handed to the callback.
        cardApi.cardVerify(params, new BindCardModeCallback(this, cardNumber));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts; only RESULT_OK finishes this page.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }
}
