/*
 * Converts a UserApi reply to a boolean for the caller: result 0 is true, result 1 is error 213
 * with "resultMessage", and a request exception becomes an ErrorDTO with its message.
 */
package com.torrador.api;

import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.RequestListener;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ErrorBoolListener implements RequestListener {
    final UserApi api;
    final ResultCallback callback;

    ErrorBoolListener(UserApi userApi, ResultCallback resultCallback) {
        this.api = userApi;
        this.callback = resultCallback;
    }

    @Override
    public void onSuccess(String response) {
        // parseContent gets both the raw response and the callback; only content passing the
        // StringUtils.isEmpty check goes on to JSON parsing.
        String content = this.api.parseContent(response, this.callback);
        if (!StringUtils.isEmpty(content)) {
            try {
                JSONObject object = new JSONObject(content);
                // A missing "result" reads as 0 and reports true; other codes produce no callback.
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
        // No code is set, so callers see only the exception text.
        dto.setErrorMessage(e.getMessage());
        this.callback.onError(dto);
    }
}
