/*
 * Handles the server reply to a card-binding request for BindXingyeCardActivity. A reply is parsed
 * as JSON, and its integer "result" is matched against the BIND_XINGYE_RESULT codes to pick a
 * toast. A failed request toasts its error message.
 */
package com.torrador.activity.nat.user.bind;

import com.torrador.callback.ResultCallback;
import com.torrador.constants.CommonEnum.BIND_XINGYE_RESULT;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交绑定响应回调
 */
class BindResultCallback implements ResultCallback<String> {

    final BindXingyeCardActivity activity;

    BindResultCallback(BindXingyeCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String value) {
        try {
            JSONObject body = new JSONObject(value);
            // optInt gives 0 when "result" is missing or not numeric. Such a reply shows a toast
            // only if one of the codes equals 0; any unmatched code shows nothing.
            int result = body.optInt("result");
            if (result == BIND_XINGYE_RESULT.BIND_FAILED.getName()) {
                String message = body.optString("resultMessage");
                ToastUtil.show(activity, message);
            } else if (result == BIND_XINGYE_RESULT.BIND_SUCCESS.getName()) {
                ToastUtil.show(activity, "success");
            } else if (result == BIND_XINGYE_RESULT.BIND_WAIT.getName()) {
                ToastUtil.show(activity, "wait");
            }
        } catch (JSONException e) {
            // A body that is not valid JSON is only logged, so the user sees no toast.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(ErrorDTO errorDto) {
        // A null error object produces no toast.
        if (errorDto != null) {
            ToastUtil.show(activity, errorDto.getErrorMessage());
        }
    }
}
