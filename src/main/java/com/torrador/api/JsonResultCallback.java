/*
 * Hands the whole parsed response object to a ResultCallback when the processed body reports
 * result 0, and an ErrorDTO when it reports 1. Content comes from ProductApiService.parseContent,
 * and empty content stops processing before any JSON work.
 */
package com.torrador.api;

import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.RequestListener;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class JsonResultCallback implements RequestListener {

    final ProductApiService responseProcessor;
    final ResultCallback resultCallback;
    
    JsonResultCallback(ProductApiService responseProcessor, ResultCallback resultCallback) {
        this.responseProcessor = responseProcessor;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onResponse(String response) {
        String content = responseProcessor.parseContent(response, resultCallback);
        if (!StringUtils.isEmpty(content)) {
            try {
                JSONObject jsonResult = new JSONObject(content);
                int result = jsonResult.optInt("result");
                if (result == 0) {
                    // Success passes the top-level object itself, including its "result" field,
                    // not a nested data member.
                    JSONObject data = jsonResult;
                    resultCallback.onSuccess(data);
                } else if (result == 1) {
                    ErrorDTO errorDTO = new ErrorDTO();
                    // The error code is the result value itself, so it is always 1 in this branch,
                    // not 213.
                    errorDTO.setErrorCode(result);
                    errorDTO.setErrorMessage(jsonResult.optString("resultMessage"));
                    resultCallback.onError(errorDTO);
                }
            } catch (JSONException e) {
                // Bad JSON is only printed, and no callback fires.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(SoaringException exception) {
        ErrorDTO errorDTO = new ErrorDTO();
        errorDTO.setErrorMessage(exception.getMessage());
        this.resultCallback.onError(errorDTO);
    }
}
