/*
 * Handles the delete response on the card list: on success it dismisses the dialog, lowers the
 * stored bound-card count and reloads the list so the removed card disappears.
 */
package com.torrador.activity.nat.user.bind;

import android.content.DialogInterface;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.PreferenceUtil;
import com.torrador.util.ToastUtil;

class DeleteBankCardCallback implements ResultCallback<Boolean> {
    final UserBankListActivity activity;
    final DialogInterface dialog;


    DeleteBankCardCallback(UserBankListActivity activity, DialogInterface dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Boolean result) {
        // Dismissal happens on any success reply, even false, and in that case neither the count
        // nor the list changes.
        dialog.dismiss();
        if (result) {
            // This is the same "hrinsurance_user"/"user_bind_count" counter that the detail screen
            // lowers; for example, a stored 2 becomes 1.
            int total = PreferenceUtil.getInt(activity, "hrinsurance_user", "user_bind_count", 0);
            PreferenceUtil.putInt(activity, "hrinsurance_user", "user_bind_count", total - 1);
            activity.loadBankCards();
        }
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
        if (errorDTO != null) {
            if (errorDTO.getErrorCode() == 40002) {
                JsBridgeHelper.startLoginActivity(activity);
            } else {
                ToastUtil.show(activity, errorDTO.getErrorMessage());
            }
        }
    }
}
