/*
 * Turns a response into a list of ProductNewsDTO for a ResultCallback. Once api.parseContent has
 * unwrapped the body, result 0 parses a nested content field as a JSON array, and result 1 sends
 * ErrorDTO 213 carrying resultMessage. onFailure forwards the message of a transport exception as
 * an ErrorDTO.
 */
package com.torrador.api;

import com.alibaba.fastjson.JSON;
import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.HttpCallback;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.dto.ProductNewsDTO;
import com.torrador.util.StringUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class ProductNewsCallback implements HttpCallback {
    final ProductApiService api;
    final ResultCallback callback;

    ProductNewsCallback(ProductApiService productApiService, ResultCallback callback) {
        this.api = productApiService;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String result) {
        String content = api.parseContent(result, callback);
        if(!StringUtils.isEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                // A missing result reads as 0. Other codes, or content that is not a JSON object,
                // produce no callback.
                int rsCode = jsonObject.optInt("result");
                if (rsCode == 0) {
                    // The array is read from a content key nested inside the already unwrapped
                    // content.
                    List<ProductNewsDTO> dto= JSON.parseArray(jsonObject.optString("content"), ProductNewsDTO.class);
                    callback.onSuccess(dto);
                } else if(rsCode == 1) {
                    ErrorDTO errorDTO = new ErrorDTO();
                    errorDTO.setErrorMessage(jsonObject.optString("resultMessage"));
                    errorDTO.setErrorCode(213);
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
