/*
 * Handles the delete response on the card detail screen: on success it lowers the stored
 * bound-card count and closes the screen.
 */
package com.torrador.activity.nat.user.bind;

import android.content.DialogInterface;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.PreferenceUtil;
import com.torrador.util.ToastUtil;

class BankDetailDeleteCallback implements ResultCallback<Boolean> {
    final BankDetailActivity activity;
    final DialogInterface dialog;


    BankDetailDeleteCallback(BankDetailActivity activity, DialogInterface dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Boolean result) {
        // The dialog is dismissed on every success reply, even when the server returns false, and
        // in that case the screen stays open.
        dialog.dismiss();
        if (result) {
            // The count lives in the "hrinsurance_user" preferences under "user_bind_count", read
            // with a default of 0; for example, a stored 3 becomes 2.
            int total = PreferenceUtil.getInt(this.activity, "hrinsurance_user", "user_bind_count", 0);
            PreferenceUtil.putInt(this.activity, "hrinsurance_user", "user_bind_count", total - 1);
            this.activity.finish();
        }
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
        // Error 40002 sends the user to login, other errors are toasted, and in both cases the
        // dialog is left as it is.
        if (errorDTO != null) {
            if (errorDTO.getErrorCode() == 40002) {
                JsBridgeHelper.startLoginActivity(this.activity);
            } else {
                ToastUtil.show(this.activity, errorDTO.getErrorMessage());
            }
        }
    }
}
