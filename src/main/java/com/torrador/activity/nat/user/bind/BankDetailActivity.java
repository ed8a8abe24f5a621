/*
 * Shows one bound bank card taken from the intent and lets the user delete it. initView reads the
 * card and creates the API, and initData fills the views and attaches the delete listener.
 * showDeleteConfirm asks for confirmation, and showPwdDialog collects the payment password.
 * deleteCard sends the card number, card id and hashed password, and BankDetailDeleteCallback
 * handles the reply. These steps are package-private so the listener classes in this package can
 * call them.
 */
package com.torrador.activity.nat.user.bind;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.quarter365.R;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.api.UserApi;
import com.torrador.dto.BankCardDTO;
import com.torrador.util.InputValidator;
import com.torrador.util.Md5Utils;
import com.torrador.util.StringUtils;
import com.torrador.widget.dialog.CommonTipDialog;
import com.torrador.widget.dialog.InsurancePwdDialog;

import org.json.JSONException;

public class BankDetailActivity extends BaseFragmentActivity {

    private TextView cashTag, bankNameView, cardNumberView, singleLimitView, dayLimitView, deleteButton;

    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    private ImageView bankIcon;

    private UserApi cardApi;
    /**
     * The card read from the "bank_name" extra in initView. If that extra is absent it is null,
     * and initData leaves the views unfilled.
     */
    BankCardDTO bankCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bank_detail_activity);
        setStatusBarColor(getResources().getColor(R.color.status_color));
        showMessage(null);
        setTitleText(getResources().getString(R.string.self_home_card));
        bindBackButton();
    }

    @Override
    public void initView() {
        bankIcon = (ImageView) findViewById(R.id.bank_detail_img);
        cashTag = (TextView) findViewById(R.id.bank_detail_tv_iscash);
        bankNameView = (TextView) findViewById(R.id.bank_detail_tv_name);
        cardNumberView = (TextView) findViewById(R.id.bank_detail_tv_card);
        singleLimitView = (TextView) findViewById(R.id.bank_detail_tv_limit_each);
        dayLimitView = (TextView) findViewById(R.id.bank_detail_tv_limit_day);
        deleteButton = (TextView) findViewById(R.id.bank_detail_tv_delete);
        bankCard = (BankCardDTO) getIntent().getSerializableExtra("bank_name");
        cardApi = new UserApi(this);
    }

    @Override
    public void initData() {
        if (bankCard != null) {
            bankNameView.setText(bankCard.getBankName());
            cardNumberView.setText(bankCard.getCardBookCodeStar());
            singleLimitView.setText(bankCard.getStockQuota());
            dayLimitView.setText(bankCard.getDayQuota());
            // An isCash of 0 hides the cash tag. Any other value shows the tag and disables the
            // delete button with the button_enable colour, so that card cannot be deleted from
            // this page.
            if (bankCard.getIsCash() == 0) {
                cashTag.setVisibility(View.GONE);
                cashTag.setBackgroundResource(R.drawable.round_corner_orange_selector);
                cashTag.setEnabled(true);
            } else {
                cashTag.setVisibility(View.VISIBLE);
                deleteButton.setBackgroundColor(getResources().getColor(R.color.button_enable));
                deleteButton.setEnabled(false);
            }
            // The icon loads only when a URL is present. universal-image-loader stretches it
            // exactly to the ImageView, uses ARGB_8888 bitmaps, and displays through a Handler
            // created here.
            if (!StringUtils.isEmpty(bankCard.getBankIcon())) {
                imageLoader = ImageLoader.getInstance();
                displayOptions = new DisplayImageOptions.Builder().imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                        .bitmapConfig(Bitmap.Config.ARGB_8888).displayer(new SimpleBitmapDisplayer()).handler(new Handler()).build();
                imageLoader.displayImage(bankCard.getBankIcon(), bankIcon, displayOptions);
            }
        }
        // The delete listener is attached even when bankCard is null.
        deleteButton.setOnClickListener(new BankDetailRefreshListener(this));
    }

    /**
     * 删除银行卡（弹窗提示）
     */
    final void showDeleteConfirm() {
        // The positive button goes to BankDetailDeleteConfirmListener and the negative button to
        // BankDetailDialogCancelListener.
        DialogInterface.OnClickListener bindOnclick = new BankDetailDeleteConfirmListener(this);
        new CommonTipDialog.Builder(this).setTitle("确定要删除银行卡吗?")
                .setPositiveButton("确定", bindOnclick)
                .setNegativeButton("取消", new BankDetailDialogCancelListener(this)).create()
                .show();
    }

    /**
     * 输入支付密码后删除银行卡（与银行卡列表相同的支付密码弹窗），密码以MD5发送
     */
    final void showPwdDialog() {
        final InsurancePwdDialog pwdDialog = new InsurancePwdDialog(this);
        // Because the dialog is not cancelable, it closes only through its positive, negative or
        // forget-password actions.
        pwdDialog.setCancelable(false);
        pwdDialog.show();
        pwdDialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String cardPwd = pwdDialog.getInputEditText().getText().toString();
                // An invalid password keeps the dialog open and sends nothing.
                if (InputValidator.validatePayPassword(BankDetailActivity.this, cardPwd)) {
                    pwdDialog.dismiss();
                    // The dialog is dismissed before the request but still passed on, so the
                    // callback receives it. The request carries only the Md5Utils hash of the
                    // password.
                    deleteCard(bankCard.getCardBookCode(), bankCard.getId(), Md5Utils.encrypt(cardPwd), pwdDialog);
                }
            }
        });
        pwdDialog.setOnNegativeListener(new PwdDialogCancelListener(this, pwdDialog));
        pwdDialog.setOnForgetListner(new ForgetPwdClickListener(this));
    }

    /**
     * 提交删除银行卡请求
     *
     * @param cardBookCode 银行卡卡号
     * @param cardId       银行卡主键ID
     * @param payPassword  支付密码
     * @param dialog       确认弹窗
     */
    final void deleteCard(String cardBookCode, String cardId, String payPassword, DialogInterface dialog) {
        RequestParams params = new RequestParams();
        // A JSONException from put is only logged, so the request is still sent with whatever
        // values were put before the failure.
        try {
            params.put("cardBookCode", cardBookCode);
            params.put("cardId", cardId);
            params.put("payPassword", payPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        cardApi.deletBankCard(params, new BankDetailDeleteCallback(this, dialog));
    }
}
