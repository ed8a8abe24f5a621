/*
 * Holds a verifyPayPwd request's params and callback so that onError can send the request again.
 * Every reply through onSuccess restores the shared UserApi.retryCount to 2, and each error
 * through onError first lowers it by one, so from a fresh 2 the first qualifying error triggers
 * one reissue. The count is shared with the other listeners that read and reset it.
 */
package com.torrador.api;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of verifyPayPwd. 0 gives true, 1 gives error 213 with "resultMessage", and 2 gives
 * error 217 without a message.
 */
class RetryingBoolListener implements ResultCallback<String> {
    final UserApi api;
    final ResultCallback callback;
    /**
     * Passed unchanged to verifyPayPwd on a reissue.
     */
    final JSONObject params;

    RetryingBoolListener(UserApi userApi, ResultCallback resultCallback, JSONObject jSONObject) {
        this.api = userApi;
        this.callback = resultCallback;
        this.params = jSONObject;
    }

    @Override
    public void onSuccess(String response) {
        // The reset comes before the empty check, so any reply restores the count.
        this.api.retryCount = 2;
        if (!StringUtils.isEmpty(response)) {
            try {
                JSONObject object = new JSONObject(response);
                int code = object.optInt("result");
                if (code == 0) {
                    this.callback.onSuccess(Boolean.valueOf(true));
                } else if (code == 1) {
                    ErrorDTO dto = new ErrorDTO();
                    dto.setErrorCode(213);
                    dto.setErrorMessage(object.optString("resultMessage"));
                    this.callback.onError(dto);
                } else if (code == 2) {
                    ErrorDTO dto = new ErrorDTO();
                    dto.setErrorCode(217);
                    this.callback.onError(dto);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
        // Example: 2 becomes 1 on the first error, allowing a reissue; if that reissue also fails,
        // 1 becomes 0 and no further reissue happens.
        this.api.retryCount = this.api.retryCount - 1;
        if (this.api.retryCount > 0 && errorDTO != null) {
            // Only 40008 reissues verifyPayPwd with the same params and callback; other
            // codes go straight to the caller.
            if (errorDTO.getErrorCode() == 40008) {
                this.api.verifyPayPwd(this.params, this.callback);
            } else {
                this.callback.onError(errorDTO);
            }
        }
    }
}
