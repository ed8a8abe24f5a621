/*
 * Delivers the KLineDTO list stored under kline_data, once api.parseContent has unwrapped a
 * response and its result is 0. Result 1 and every other code produce no callback. onError is
 * reached only through the outer codes handled in parseContent or through onFailure, which carries
 * just the exception message.
 */
package com.torrador.api;

import com.alibaba.fastjson.JSON;
import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.HttpCallback;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.dto.KLineDTO;
import com.torrador.util.StringUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class KLineListCallback implements HttpCallback{
    final ProductApiService api;
    final ResultCallback callback;

    KLineListCallback(ProductApiService productApiService, ResultCallback callback ) {
        this.api = productApiService;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String result) {
        String content = api.parseContent(result, callback);
        if(!StringUtils.isEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                // An absent result counts as 0. If kline_data is missing, optString hands
                // parseArray an empty string.
                if (jsonObject.optInt("result") == 0) {
                    List<KLineDTO> dto = JSON.parseArray(jsonObject.optString("kline_data"), KLineDTO.class);
                    callback.onSuccess(dto);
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
