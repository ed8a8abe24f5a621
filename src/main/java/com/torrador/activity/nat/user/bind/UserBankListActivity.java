/*
 * Card list screen: it loads the user's bound cards on every resume, shows them through
 * BankListAdapter, and runs a delete flow of confirm dialog, pay password dialog and delete
 * request. The listener and callback classes act on its package-visible fields and methods, so
 * emptyLayout, adapter and the methods they call must stay reachable within the package. initView
 * builds the adapter and the services before initData attaches listeners to them.
 */
package com.torrador.activity.nat.user.bind;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.quarter365.R;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.adapter.BankListAdapter;
import com.torrador.api.InsuranceApi;
import com.torrador.api.UserApi;
import com.torrador.constants.PageCodeEnum;
import com.torrador.dto.BankCardDTO;
import com.torrador.widget.dialog.CommonTipDialog;
import com.torrador.widget.dialog.InsurancePwdDialog;
import com.torrador.widget.listview.NoScrollListView;

import org.json.JSONException;

public class UserBankListActivity extends BaseFragmentActivity {
    /**
     * Only a RESULT_OK coming back with this request code opens the card verify screen.
     */
    private static final int REQUEST_CODE_VERIFY = 1;
    RelativeLayout emptyLayout;
    RelativeLayout addCardButton;
    private UserApi bankCardService;
    private InsuranceApi userService;
    private NoScrollListView bankListView;
    BankListAdapter adapter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_bank_fragment);
        setStatusBarColor(getResources().getColor(R.color.status_color));
        showMessage(PageCodeEnum.MY_BANK_CARD.getValue());
        bindBackButton();
        setTitleText(getResources().getString(R.string.self_home_card));
    }

    @Override
    public void initView() {
        addCardButton = (RelativeLayout) findViewById(R.id.user_bank_bt_add_card);
        bankListView = (NoScrollListView) findViewById(R.id.user_bank_list);
        emptyLayout = (RelativeLayout) findViewById(R.id.bank_list_rl_nodata);
        bankCardService = new UserApi(this);
        userService = new InsuranceApi(this);
        // The adapter starts with null data, and the first load in onResume fills it.
        adapter = new BankListAdapter(this, null);
        bankListView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        addCardButton.setOnClickListener(new AddBankCardClickListener(this));
        adapter.setOnClickListener(new BankCardItemClickListener(this));
        adapter.setOnDeleteListner(new BankCardDeleteListener(this));
    }

    void loadBankCards() {
        // Each call sends a new request; its callback either fills the adapter or shows the empty
        // view.
        bankCardService.getBankCardList(new BankCardListCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from the bind or detail
        // screens, where cards can be added or removed.
        loadBankCards();
    }

    void showPwdDialog(final BankCardDTO card) {
        final InsurancePwdDialog pwdDialog = new InsurancePwdDialog(this);
        // The dialog is non-cancelable, so only its buttons close it: confirm after a valid
        // password, or cancel.
        pwdDialog.setCancelable(false);
        pwdDialog.show();
        // Each listener holds this dialog and the chosen card where needed, so the delete targets
        // the card picked in confirmDelete.
        pwdDialog.setOnPositiveListener(new PwdDialogConfirmListener(this, pwdDialog, card));
        pwdDialog.setOnNegativeListener(new PwdDialogCancelListener(this, pwdDialog));
        pwdDialog.setOnForgetListner(new ForgetPwdClickListener(this));
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: any other request code, or a child that returns without
        // RESULT_OK, does nothing.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_VERIFY) {
            startActivity(new Intent(this, BindCardVerifyActivity.class));
        }
    }

    void confirmDelete(BankCardDTO card) {
        // The positive button carries the card into DeleteConfirmListener, which opens the
        // password dialog for it; the negative button only closes this dialog.
        new CommonTipDialog.Builder(this).setTitle("确定要删除银行卡吗?")
                .setPositiveButton("确定", new DeleteConfirmListener(this, card))
                .setNegativeButton("取消", new DeleteCancelListener(this))
                .create().show();
    }

    /**
     * Sends the delete request for one card with the pay password typed in the password dialog;
     * the callback's success path dismisses that dialog.
     */
    final void deleteBankCard(final String cardCode, final String cardId, final String payPassword, final DialogInterface dialog) {
        // The three values go into the request as they were passed in, with the password already
        // hashed by the caller.
        RequestParams params = new RequestParams();
        try {
            params.put("cardBookCode", cardCode);
            params.put("cardId", cardId);
            params.put("payPassword", payPassword);
        } catch (JSONException e) {
            // A JSONException is only printed, and the request is still sent with whatever params
            // were put before it.
            e.printStackTrace();
        }
        // On a true reply the callback lowers the stored count and calls loadBankCards, so the
        // list refreshes without waiting for the next resume.
        bankCardService.deletBankCard(params, new DeleteBankCardCallback(this, dialog));
    }
}
