/*
 * Confirms a UserApi request by its "result" code and, on 0, answers with the locally held token
 * from JsBridgeHelper.getToken rather than anything in the reply. Result 1 becomes error 40002
 * with no message; transport errors become an ErrorDTO with the exception message.
 */
package com.torrador.api;

import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.RequestListener;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class TokenStringListener implements RequestListener {
    final UserApi api;
    final ResultCallback callback;

    TokenStringListener(UserApi userApi, ResultCallback resultCallback) {
        this.api = userApi;
        this.callback = resultCallback;
    }

    @Override
    public void onSuccess(String response) {
        // parseContent also receives the callback; only content passing the StringUtils.isEmpty
        // check is parsed.
        String content = this.api.parseContent(response, this.callback);
        if (!StringUtils.isEmpty(content)) {
            try {
                // A missing "result" reads as 0, so such content also returns the stored token.
                int code = new JSONObject(content).optInt("result");
                if (code == 0) {
                    this.callback.onSuccess(JsBridgeHelper.getToken(this.api.getContext()));
                } else if (code == 1) {
                    ErrorDTO dto = new ErrorDTO();
                    dto.setErrorCode(40002);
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
        errorDTO.setErrorMessage(e.getMessage());
        this.callback.onError(errorDTO);
    }
}
