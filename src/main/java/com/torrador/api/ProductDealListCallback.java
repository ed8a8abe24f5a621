/*
 * Turns a response into a list of ProductDealListDTO for a ResultCallback. After api.parseContent
 * returns a non-empty content, its result field chooses the outcome: 0 parses the deals array, and
 * 1 sends ErrorDTO 213 with resultMessage to onError. onFailure wraps the message of a transport
 * exception in an ErrorDTO with no code set.
 */
package com.torrador.api;

import com.alibaba.fastjson.JSON;
import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.HttpCallback;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.dto.ProductDealListDTO;
import com.torrador.util.StringUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class ProductDealListCallback implements HttpCallback {
    final ProductApiService api;
    final ResultCallback callback;

    ProductDealListCallback(ProductApiService productApiService, ResultCallback callback) {
        this.api = productApiService;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String result) {
        String content = api.parseContent(result, callback);
        if (!StringUtils.isEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                // An absent result is read as 0. Codes other than 0 and 1, and malformed content,
                // end with no callback, and the exception is only printed.
                int rsCode = jsonObject.optInt("result");
                if (rsCode == 0) {
                    // The list comes from the deals field only; the other fields of content are
                    // not mapped.
                    List<ProductDealListDTO> dto = JSON.parseArray(jsonObject.optString("deals"), ProductDealListDTO.class);
                    callback.onSuccess(dto);
                } else if(rsCode == 1) {
                    ErrorDTO errorDTO = new ErrorDTO();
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
