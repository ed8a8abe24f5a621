/*
 * Turns a UserApi reply into a boolean outcome for a ResultCallback: result 0 reports true, result
 * 1 reports error 213 with the reply's "resultMessage", and a transport failure becomes an
 * ErrorDTO carrying only the exception message.
 */
package com.torrador.api;

import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.RequestListener;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class BoolResultListener implements RequestListener {
    final UserApi api;
    final ResultCallback callback;

    BoolResultListener(UserApi userApi, ResultCallback resultCallback) {
        this.api = userApi;
        this.callback = resultCallback;
    }

    @Override
    public void onSuccess(String response) {
        // parseContent receives the callback as well as the raw response; only content passing the
        // StringUtils.isEmpty check is parsed below.
        String content = this.api.parseContent(response, this.callback);
        if (!StringUtils.isEmpty(content)) {
            try {
                JSONObject object = new JSONObject(content);
                // optInt yields 0 when "result" is absent, so such a reply reports true; codes
                // other than 0 and 1 reach neither callback method.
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
        // No error code is set here, unlike the 213 path.
        errorDTO.setErrorMessage(e.getMessage());
        this.callback.onError(errorDTO);
    }
}
