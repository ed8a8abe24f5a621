package com.torrador.api;

import com.alibaba.fastjson.JSON;
import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.RequestListener;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.dto.ProductInfoDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listener that maps a result-0 response to ProductInfoDTO. Unlike its neighbours here, it never
 * calls onError for any result code.
 */
class ProductInfoCallback implements RequestListener {

    final ProductApiService responseProcessor;
    final ResultCallback resultCallback;
    
    ProductInfoCallback(ProductApiService responseProcessor, ResultCallback resultCallback) {
        this.responseProcessor = responseProcessor;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onResponse(String response) {
        String content = responseProcessor.parseContent(response, resultCallback);
        try {
            JSONObject jsonResult = new JSONObject(content);
            // A missing "result" reads as 0 and is treated as success. JSON that fails to parse is
            // only logged.
            int result = jsonResult.optInt("result");
            if (result == 0) {
                ProductInfoDTO productInfoDTO = JSON.parseObject(content, ProductInfoDTO.class);
                resultCallback.onSuccess(productInfoDTO);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(SoaringException exception) {
        ErrorDTO errorDTO = new ErrorDTO();
        errorDTO.setErrorMessage(exception.getMessage());
        this.resultCallback.onError(errorDTO);
    }
}
