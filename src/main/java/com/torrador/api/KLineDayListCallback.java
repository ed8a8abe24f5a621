/*
 * Delivers the KLineDayDTO list found under flow_list, once api.parseContent has unwrapped a
 * response and its result is 0. No other result value is handled, and result 1 is not turned into
 * an error. onError is therefore reached only through parseContent's outer codes or through
 * onFailure.
 */
package com.torrador.api;

import com.alibaba.fastjson.JSON;
import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.HttpCallback;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.dto.KLineDayDTO;
import com.torrador.util.StringUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class KLineDayListCallback implements HttpCallback{
    final ProductApiService api;
    final ResultCallback callback;

    KLineDayListCallback(ProductApiService productApiService, ResultCallback callback ) {
        this.api = productApiService;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String result) {
        String content = api.parseContent(result, callback);
        if(!StringUtils.isEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                // optInt gives 0 for an absent result, so content without one still has flow_list
                // read. An absent flow_list reaches parseArray as an empty string.
                if (jsonObject.optInt("result") == 0) {
                    List<KLineDayDTO> dto= JSON.parseArray(jsonObject.optString("flow_list"), KLineDayDTO.class);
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
