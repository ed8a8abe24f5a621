/*
 * Handles a reply of the points-exchange call, holding its params so that onError can pass them
 * back to UserApi.doPointsExchange. A successful reply resets the shared UserApi.retryCount to 2
 * and maps result 0 to the "exchangeNo" string, result 1 to error 213 and result 2 to error 216,
 * both with "resultMessage". The response arrives already as a String through ResultCallback, with
 * no parseContent step.
 */
package com.torrador.api;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ExchangeNoListener implements ResultCallback<String> {
    final UserApi api;
    final ResultCallback callback;
    /**
     * Passed unchanged to doPointsExchange on a reissue, so a retried exchange sends the same
     * fields.
     */
    final JSONObject params;

    ExchangeNoListener(UserApi userApi, ResultCallback resultCallback, JSONObject jSONObject) {
        this.api = userApi;
        this.callback = resultCallback;
        this.params = jSONObject;
    }

    @Override
    public void onSuccess(String response) {
        // The reset happens before the body is checked, so even an empty reply restores the count.
        this.api.retryCount = 2;
        if (!StringUtils.isEmpty(response)) {
            try {
                JSONObject object = new JSONObject(response);
                int code = object.optInt("result");
                if (code == 0) {
                    // optString gives "" when "exchangeNo" is missing, so result 0 without it
                    // reports an empty string.
                    this.callback.onSuccess(object.optString("exchangeNo"));
                } else if (code == 1) {
                    ErrorDTO dto = new ErrorDTO();
                    dto.setErrorCode(213);
                    dto.setErrorMessage(object.optString("resultMessage"));
                    this.callback.onError(dto);
                } else if (code == 2) {
                    ErrorDTO dto = new ErrorDTO();
                    dto.setErrorCode(216);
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
        // From a fresh count of 2, a first 40008 reissues exchangePoints with the same params. A
        // second error brings the count to 0 and is reported, and a null error is reported as an
        // empty ErrorDTO.
        this.api.retryCount = this.api.retryCount - 1;
        if (this.api.retryCount > 0 && errorDTO != null && errorDTO.getErrorCode() == 40008) {
            this.api.doPointsExchange(this.params, this.callback);
        } else {
            this.callback.onError(errorDTO != null ? errorDTO : new ErrorDTO());
        }
    }
}
