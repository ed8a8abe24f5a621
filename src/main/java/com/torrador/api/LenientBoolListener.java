/*
 * Maps a UserApi reply to true for both result 0 and result 1, so the caller cannot tell the two
 * apart; transport errors still arrive as an ErrorDTO holding the exception message.
 */
package com.torrador.api;

import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.RequestListener;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class LenientBoolListener implements RequestListener {
    final UserApi api;
    final ResultCallback callback;

    LenientBoolListener(UserApi userApi, ResultCallback resultCallback) {
        this.api = userApi;
        this.callback = resultCallback;
    }

    @Override
    public void onSuccess(String response) {
        // parseContent is handed the callback too; empty content skips parsing.
        String content = this.api.parseContent(response, this.callback);
        if (!StringUtils.isEmpty(content)) {
            try {
                // A missing "result" reads as 0 and reports true; codes other than 0 and 1 produce
                // no callback.
                int code = new JSONObject(content).optInt("result");
                if (code == 0) {
                    this.callback.onSuccess(Boolean.valueOf(true));
                } else if (code == 1) {
                    this.callback.onSuccess(Boolean.valueOf(true));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(SoaringException e) {
        ErrorDTO errorDTO = new ErrorDTO();
        errorDTO.setErrorMessage(e.getMessage());
        this.callback.onError(errorDTO);
    }
}
