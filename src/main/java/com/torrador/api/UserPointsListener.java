/*
 * Builds a list of points records from a reply and, for an error carrying code 40008, retries once
 * through UserApi.queryPointsExchangeDetail with the same params. onSuccess restores the shared
 * UserApi.retryCount to 2; onError lowers it by one before deciding. Result 0 yields a List of
 * UserPointsDTO built from the "data" array; result 1 yields error 213 with "resultMessage".
 */
package com.torrador.api;

import com.alibaba.fastjson.JSON;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.dto.UserPointsDTO;
import com.torrador.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UserPointsListener implements ResultCallback<String> {
    final UserApi api;
    final ResultCallback callback;
    final JSONObject params;

    UserPointsListener(UserApi userApi, ResultCallback resultCallback, JSONObject jSONObject) {
        this.api = userApi;
        this.callback = resultCallback;
        this.params = jSONObject;
    }

    @Override
    public void onSuccess(String response) {
        this.api.retryCount = 2;
        if (!StringUtils.isEmpty(response)) {
            try {
                JSONObject object = new JSONObject(response);
                int code = object.optInt("result");
                if (code == 0) {
                    // Stays null when "data" is missing or empty, so the callback then gets null
                    // rather than an empty list.
                    List<UserPointsDTO> dtos = null;
                    JSONArray array = object.optJSONArray("data");
                    if (!(array == null || array.length() <= 0)) {
                        dtos = new ArrayList();
                        for (int i = 0; i < array.length(); i++) {
                            // Each element is turned back into JSON text so that fastjson can bind
                            // it to UserPointsDTO; getJSONObject throws JSONException for an
                            // element that is not an object.
                            String js = array.getJSONObject(i).toString();
                            dtos.add(JSON.parseObject(js, UserPointsDTO.class));
                        }
                    }
                    this.callback.onSuccess(dtos);
                } else if (code == 1) {
                    ErrorDTO dto = new ErrorDTO();
                    dto.setErrorCode(213);
                    dto.setErrorMessage(object.optString("resultMessage"));
                    this.callback.onError(dto);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
        this.api.retryCount = this.api.retryCount - 1;
        // From 2, the first error leaves 1 and a 40008 reissues the query; any other code goes to
        // the caller.
        if (this.api.retryCount > 0 && errorDTO != null) {
            if (errorDTO.getErrorCode() == 40008) {
                this.api.queryPointsExchangeDetail(this.params, this.callback);
            } else {
                this.callback.onError(errorDTO);
            }
        }
    }
}
