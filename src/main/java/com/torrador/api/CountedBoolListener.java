/*
 * Reports result 0 as true and result 1 as error 213 with "resultMessage", and also restores the
 * shared UserApi.retryCount on every reply that reaches onSuccess.
 */
package com.torrador.api;

import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.RequestListener;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class CountedBoolListener implements RequestListener {
    final UserApi api;
    final ResultCallback callback;

    CountedBoolListener(UserApi userApi, ResultCallback resultCallback) {
        this.api = userApi;
        this.callback = resultCallback;
    }

    @Override
    public void onSuccess(String response) {
        // Sets the count back to 2, the value the retrying listeners lower by one before deciding
        // whether to reissue a request; this runs before the content is checked.
        this.api.retryCount = 2;
        String content = this.api.parseContent(response, this.callback);
        if (!StringUtils.isEmpty(content)) {
            try {
                JSONObject object = new JSONObject(content);
                // optInt returns 0 for a missing "result", which is treated as success.
                int code = object.optInt("result");
                if (code == 0) {
                    this.callback.onSuccess(Boolean.valueOf(true));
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
    public void onError(SoaringException e) {
        ErrorDTO dto = new ErrorDTO();
        // A transport failure carries only its message into the ErrorDTO.
        dto.setErrorMessage(e.getMessage());
        this.callback.onError(dto);
    }
}
