package com.torrador.api;

import com.alibaba.fastjson.JSON;
import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.RequestListener;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.dto.ProductBuyLimitDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listener that maps a result-0 response to ProductBuyLimitDTO. Result 1 becomes an ErrorDTO
 * carrying the server's message.
 */
class ProductBuyLimitCallback2 implements RequestListener {

    final ProductApiService responseProcessor;
    final ResultCallback resultCallback;
    
    ProductBuyLimitCallback2(ProductApiService responseProcessor, ResultCallback resultCallback) {
        this.responseProcessor = responseProcessor;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onResponse(String response) {
        String content = responseProcessor.parseContent(response, resultCallback);
        if (!StringUtils.isEmpty(content)) {
            try {
                JSONObject jsonResult = new JSONObject(content);
                // optInt returns 0 when "result" is absent, which counts as success.
                int result = jsonResult.optInt("result");
                if (result == 0) {
                    ProductBuyLimitDTO buyLimitDto = JSON.parseObject(content, ProductBuyLimitDTO.class);
                    resultCallback.onSuccess(buyLimitDto);
                } else if (result == 1) {
                    ErrorDTO errorDTO = new ErrorDTO();
                    // The code is fixed at 213 rather than the server's result value. Any other
                    // nonzero result produces no callback.
                    errorDTO.setErrorCode(213);
                    errorDTO.setErrorMessage(jsonResult.optString("resultMessage"));
                    resultCallback.onError(errorDTO);
                }
            } catch (JSONException e) {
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
