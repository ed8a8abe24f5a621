/*
 * Fills the user points screen from the server's JSON: available points, frozen points and two
 * exchange rates, which UserPointsItemClickListener later passes to the exchange screens. Error
 * code 40002 opens login, and any other error is shown as a toast.
 */
package com.torrador.activity.nat.user.points;

import com.quarter365.R;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.ToastUtil;

import org.json.JSONObject;

class UserPointsCallback implements ResultCallback<JSONObject> {
    UserPointsCallback(UserPointsActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onSuccess(JSONObject t) {
        if (t != null) {
            int availablePoint = t.optInt("availablePoint");
            String freezePoint = t.optString("freezePoint");
            // optInt gives 0 for a missing or non-numeric key, so a rate falls back to zero rather
            // than throwing.
            activity.pendingCount = t.optInt("telExchangeRate");
            activity.extraCount = t.optInt("bonusExchangeRate");
            activity.pointsValueTextView.setText(String.valueOf(availablePoint));
            // freezePoint comes from optString, so it is empty when absent and is still inserted
            // into the points_freeze format.
            activity.freezeTextView.setText(String.format(activity.getResources().getString(R.string.points_freeze), freezePoint));
        }
    }

    @Override
    public void onError(ErrorDTO dto) {
        if (dto != null) {
            if (dto.getErrorCode() == 40002) {
                JsBridgeHelper.startLoginActivity(activity);
            } else {
                ToastUtil.showToast(activity, dto.getErrorMessage());
            }
        }
    }

    final UserPointsActivity activity;
}
