/*
 * Turns an HTTP response into ResultCallback calls that carry an AppointmentDetailDTO. onSuccess
 * first lets api.parseContent unwrap the body; a non-empty content is read as JSON, and its result
 * field picks the outcome. On 0 the whole content string is mapped onto the DTO. onFailure passes
 * a transport error on as an ErrorDTO holding only its message.
 */
package com.torrador.api;

import com.alibaba.fastjson.JSON;
import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.HttpCallback;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.AppointmentDetailDTO;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class AppointmentDetailCallback implements HttpCallback {
    final ProductApiService api;
    final ResultCallback callback;

    AppointmentDetailCallback(ProductApiService productApiService, ResultCallback callback) {
        this.api = productApiService;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String result) {
        String content = api.parseContent(result, callback);
        if (!StringUtils.isEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                // A missing result reads as 0, so {} counts as success. Codes other than 0 and 1,
                // and content that is not a JSON object, end with no callback at all.
                int rsCode = jsonObject.optInt("result");
                if (rsCode == 0) {
                    AppointmentDetailDTO dto = JSON.parseObject(content, AppointmentDetailDTO.class);
                    callback.onSuccess(dto);
                } else if (rsCode == 1) {
                    ErrorDTO errorDTO = new ErrorDTO();
                    // Code 213 is what the callbacks here and BaseApi's parsers set for a code-1
                    // refusal; onFailure sets no code.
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
