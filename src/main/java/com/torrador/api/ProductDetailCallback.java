package com.torrador.api;

import com.alibaba.fastjson.JSON;
import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.RequestListener;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.dto.ProductDetailDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listener for a product-detail request. It turns the unwrapped content into a ProductDetailDTO
 * for onSuccess, or an ErrorDTO for onError.
 */
class ProductDetailCallback implements RequestListener {

    final ProductApiService responseProcessor;
    final ResultCallback resultCallback;
    
    ProductDetailCallback(ProductApiService responseProcessor, ResultCallback resultCallback) {
        this.responseProcessor = responseProcessor;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onResponse(String response) {
        // parseContent also receives the caller's callback. When it returns empty content, this
        // method makes no further callback.
        String content = responseProcessor.parseContent(response, resultCallback);
        if (!StringUtils.isEmpty(content)) {
            try {
                JSONObject jsonResult = new JSONObject(content);
                // optInt gives 0 when "result" is missing or not numeric, so such a body takes the
                // success branch.
                int result = jsonResult.optInt("result");
                if (result == 0) {
                    ProductDetailDTO productDetailDTO = JSON.parseObject(content, ProductDetailDTO.class);
                    resultCallback.onSuccess(productDetailDTO);
                } else if (result == 1) {
                    ErrorDTO errorDTO = new ErrorDTO();
                    // The code passed on is the server's result value, so it is always 1 here.
                    errorDTO.setErrorCode(result);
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
