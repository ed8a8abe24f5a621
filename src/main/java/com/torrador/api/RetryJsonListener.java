/*
 * Handles replies whose 40008 error leads onError to call UserApi.getUserPointsInfo again with the
 * same callback. A successful reply resets the shared retryCount to 2; result 0 hands the parsed
 * JSONObject itself to the callback, and result 1 becomes error 213 with "resultMessage". The
 * response arrives as a String through ResultCallback, with no parseContent step.
 */
package com.torrador.api;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class RetryJsonListener implements ResultCallback<String> {
    final UserApi api;
    final ResultCallback callback;

    RetryJsonListener(UserApi userApi, ResultCallback resultCallback) {
        this.api = userApi;
        this.callback = resultCallback;
    }

    @Override
    public void onSuccess(String response) {
        // Restoring the count on success lets a later failure be retried again.
        this.api.retryCount = 2;
        if (!StringUtils.isEmpty(response)) {
            try {
                JSONObject object = new JSONObject(response);
                int code = object.optInt("result");
                if (code == 0) {
                    // The caller receives the whole JSONObject, not a field of it.
                    this.callback.onSuccess(object);
                } else if (code == 1) {
                    ErrorDTO dto = new ErrorDTO();
                    dto.setErrorCode(213);
                    dto.setErrorMessage(object.optString("resultMessage"));
                    this.callback.onError(dto);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
        // From a count of 2, one reissue of getUserPointsInfo is possible. Once the count reaches
        // 0 the error is reported, and a null error is reported as an empty ErrorDTO.
        this.api.retryCount = this.api.retryCount - 1;
        if (this.api.retryCount > 0 && errorDTO != null) {
            // Only 40008 reissues; every other code goes to the caller with the ErrorDTO
            // unchanged.
            if (errorDTO.getErrorCode() == 40008) {
                this.api.getUserPointsInfo(this.callback);
            } else if (errorDTO.getErrorCode() == 40002) {
                this.callback.onError(errorDTO);
            } else {
                this.callback.onError(errorDTO);
            }
        } else {
            this.callback.onError(errorDTO != null ? errorDTO : new ErrorDTO());
        }
    }
}
