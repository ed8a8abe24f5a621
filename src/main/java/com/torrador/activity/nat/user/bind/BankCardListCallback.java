/*
 * Handles the card-list response for UserBankListActivity by writing straight into its emptyLayout
 * and adapter fields.
 */
package com.torrador.activity.nat.user.bind;

import android.view.View;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.BankCardDTO;
import com.torrador.dto.ErrorDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.ToastUtil;

import java.util.List;

class BankCardListCallback implements ResultCallback<List<BankCardDTO>> {
    final UserBankListActivity activity;

    BankCardListCallback(UserBankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<BankCardDTO> result) {
        // A successful load hides the empty view and replaces the adapter's data, and
        // notifyDataSetChanged makes the list redraw with it.
        activity.emptyLayout.setVisibility(View.GONE);
        activity.adapter.setData(result);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
        // A null error is ignored and the screen stays as it was; code 40002 opens login without
        // touching the empty view.
        if (errorDTO != null) {
            // 213: the user has no bound cards yet
            if (errorDTO.getErrorCode() == 213) {
                activity.emptyLayout.setVisibility(View.VISIBLE);
            } else if (errorDTO.getErrorCode() == 40002) {
                JsBridgeHelper.startLoginActivity(activity);
            } else {
                activity.emptyLayout.setVisibility(View.GONE);
                ToastUtil.show(activity, errorDTO.getErrorMessage());
            }
        }
    }
}
