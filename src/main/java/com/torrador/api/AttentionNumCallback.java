/*
 * Reports the attention count from a product-info response to a ResultCallback. The body is first
 * processed by ProductApiService.parseContent, and nothing happens when that returns empty.
 * Otherwise the "result" field decides between onSuccess with the count and onError.
 */
package com.torrador.api;

import com.alibaba.fastjson.JSON;
import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.RequestListener;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.dto.ProductInfoDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class AttentionNumCallback implements RequestListener {

    final ProductApiService responseProcessor;
    final ResultCallback resultCallback;
    
    AttentionNumCallback(ProductApiService responseProcessor, ResultCallback resultCallback) {
        this.responseProcessor = responseProcessor;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onResponse(String response) {
        String content = responseProcessor.parseContent(response, resultCallback);
        if (!StringUtils.isEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                int result = jsonObject.optInt("result");
                if (result == 0) {
                    // The same content is parsed again by fastjson into ProductInfoDTO, and only
                    // its attention count is delivered.
                    ProductInfoDTO productInfoDTO = JSON.parseObject(content, ProductInfoDTO.class);
                    resultCallback.onSuccess(productInfoDTO.getAttentionNum());
                } else if (result == 1) {
                    ErrorDTO errorDTO = new ErrorDTO();
                    // Code 213 is fixed. A result such as 2 or -1 matches neither branch, so no
                    // callback fires.
                    errorDTO.setErrorCode(213);
                    errorDTO.setErrorMessage(jsonObject.optString("resultMessage"));
                    resultCallback.onError(errorDTO);
                }
            } catch (JSONException e) {
                // Parse failures are only printed, leaving the caller without a result.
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
