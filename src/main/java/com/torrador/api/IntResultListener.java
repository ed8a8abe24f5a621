/*
 * Hands the reply's numeric "result" code itself to the caller as an Integer, leaving its meaning
 * to the caller; transport errors become an ErrorDTO with only the exception message.
 */
package com.torrador.api;

import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.RequestListener;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class IntResultListener implements RequestListener {
    final UserApi api;
    final ResultCallback callback;

    IntResultListener(UserApi userApi, ResultCallback resultCallback) {
        this.api = userApi;
        this.callback = resultCallback;
    }

    @Override
    public void onSuccess(String response) {
        // Only content passing the StringUtils.isEmpty check is parsed.
        String content = this.api.parseContent(response, this.callback);
        if (!StringUtils.isEmpty(content)) {
            try {
                // optInt returns 0 for an absent or non-numeric "result", so such content reports
                // 0 just as an explicit 0 would.
                int code = new JSONObject(content).optInt("result");
                this.callback.onSuccess(Integer.valueOf(code));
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
