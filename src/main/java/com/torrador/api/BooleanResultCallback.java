/*
 * Reports an accepted call as true and a refusal as an error. Result 0 in the unwrapped content
 * sends true; result 1 sends ErrorDTO 213 with resultMessage, so unlike BooleanCodeCallback this
 * class never delivers false. onFailure passes the transport exception's message on as an
 * ErrorDTO.
 */
package com.torrador.api;

import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.HttpCallback;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class BooleanResultCallback implements HttpCallback {
    final ProductApiService api;
    final ResultCallback callback;

    BooleanResultCallback(ProductApiService productApiService, ResultCallback callback) {
        this.api = productApiService;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String result) {
        String content = api.parseContent(result, callback);
        if(!StringUtils.isEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                // A missing result reads as 0 and counts as success. Other codes, or malformed
                // JSON, call nothing.
                int rsCode = jsonObject.optInt("result");
                if (rsCode == 0) {
                    callback.onSuccess(true);
                } else if(rsCode == 1) {
                    ErrorDTO errorDTO = new ErrorDTO();
                    // 213 matches the code that BaseApi's parsers set for their own code-1 errors.
                    errorDTO.setErrorCode(213);
                    errorDTO.setErrorMessage(jsonObject.optString("resultMessage"));
                    callback.onError(errorDTO);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(SoaringException ex) {
        ErrorDTO errorDTO = new ErrorDTO();
        errorDTO.setErrorMessage(ex.getMessage());
        this.callback.onError(errorDTO);
    }
}
