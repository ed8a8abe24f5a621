/*
 * Shows the outcome of a card binding, with a confirm button and a close area that each have their
 * own listener. A first back key press does not reach the default back handling.
 */
package com.torrador.activity.nat.user.bind;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.api.PageRouter;
import com.torrador.constants.PageCodeEnum;

/**
 * 绑卡结果页面
 *
 * @see {@link PageCodeEnum#BANK_CARD_RESULT}
 */
public class BindCardResultActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bind_card_result_activity);
        setStatusBarColor(getResources().getColor(R.color.status_color));
        showMessage(PageCodeEnum.BANK_CARD_RESULT.getValue());
    }

    private TextView confirmButton;
    private RelativeLayout closeLayout;
    private String cardNumber, bankCode;
    private PageRouter pageHelper;

    @Override
    public void initView() {
        confirmButton = (TextView) findViewById(R.id.bind_result_btn_confirm);
        closeLayout = (RelativeLayout) findViewById(R.id.bind_result_rl_close);
        pageHelper = new PageRouter(this);
    }

    @Override
    public void initData() {
        confirmButton.setOnClickListener(new BindCardResultDoneListener(this));
        closeLayout.setOnClickListener(new BindCardResultCloseListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press (repeat count 0) returns false without calling super, so the default
        // back handling is not started. Repeated presses and other keys go to super.
        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 ? false : super.onKeyDown(keyCode, event);
    }
}
