/*
 * Reduces a response to a yes/no outcome for a ResultCallback. After
 * ProductApiService.parseContent, a JSON "result" of 0 becomes onSuccess(true) and 1 becomes
 * onError with the server's resultMessage. No payload fields are read.
 */
package com.torrador.api;

import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.RequestListener;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class BooleanCallback implements RequestListener {

    final ProductApiService responseProcessor;
    final ResultCallback resultCallback;
    
    BooleanCallback(ProductApiService responseProcessor, ResultCallback resultCallback) {
        this.responseProcessor = responseProcessor;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onResponse(String response) {
        String content = responseProcessor.parseContent(response, resultCallback);
        if (!StringUtils.isEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                // A missing or non-numeric "result" reads as 0 through optInt, which here means
                // success.
                int result = jsonObject.optInt("result");
                if (result == 0) {
                    resultCallback.onSuccess(true);
                } else if (result == 1) {
                    ErrorDTO errorDTO = new ErrorDTO();
                    // The code is the fixed 213. Other results fire nothing, so onSuccess(false)
                    // is never sent.
                    errorDTO.setErrorCode(213);
                    errorDTO.setErrorMessage(jsonObject.optString("resultMessage"));
                    resultCallback.onError(errorDTO);
                }
            } catch (JSONException e) {
                // Invalid JSON is printed and otherwise swallowed.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(SoaringException exception) {
        ErrorDTO errorDTO = new ErrorDTO();
        // No error code is set for transport failures.
        errorDTO.setErrorMessage(exception.getMessage());
        this.resultCallback.onError(errorDTO);
    }
}
