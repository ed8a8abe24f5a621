/*
 * Maps a UserApi reply to a boolean result: result 0 gives true, result 1 gives error 213 with
 * "resultMessage", and a request failure becomes an ErrorDTO holding the exception message.
 */
package com.torrador.api;

import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.RequestListener;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class CodedBoolListener implements RequestListener {
    final UserApi api;
    final ResultCallback callback;

    CodedBoolListener(UserApi userApi, ResultCallback resultCallback) {
        this.api = userApi;
        this.callback = resultCallback;
    }

    @Override
    public void onSuccess(String response) {
        // The callback is handed to parseContent along with the response; content failing the
        // StringUtils.isEmpty check is not parsed.
        String content = this.api.parseContent(response, this.callback);
        if (!StringUtils.isEmpty(content)) {
            try {
                JSONObject object = new JSONObject(content);
                // A reply without "result" reads as 0 through optInt and so reports true.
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
        // Only the message is copied; the error code stays whatever a new ErrorDTO holds.
        dto.setErrorMessage(e.getMessage());
        this.callback.onError(dto);
    }
}
