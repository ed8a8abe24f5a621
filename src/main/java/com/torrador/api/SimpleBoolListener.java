/*
 * Gives a ResultCallback true for result 0 and error 213 with "resultMessage" for result 1; a
 * request exception becomes an ErrorDTO holding its message.
 */
package com.torrador.api;

import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.RequestListener;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class SimpleBoolListener implements RequestListener {
    final UserApi api;
    final ResultCallback callback;

    SimpleBoolListener(UserApi userApi, ResultCallback resultCallback) {
        this.api = userApi;
        this.callback = resultCallback;
    }

    @Override
    public void onSuccess(String response) {
        // parseContent receives the callback with the raw response; only content passing the
        // StringUtils.isEmpty check is parsed.
        String content = this.api.parseContent(response, this.callback);
        if (!StringUtils.isEmpty(content)) {
            try {
                JSONObject object = new JSONObject(content);
                // optInt makes a missing "result" read as 0, which reports true.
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
        ErrorDTO errorDTO = new ErrorDTO();
        // Unlike the 213 path, no error code is set.
        errorDTO.setErrorMessage(e.getMessage());
        this.callback.onError(errorDTO);
    }
}
