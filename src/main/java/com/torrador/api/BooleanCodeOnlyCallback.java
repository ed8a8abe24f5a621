/*
 * Maps the result code of the unwrapped content straight to a Boolean, with the same steps as
 * BooleanCodeCallback: 0 sends true and 1 sends false through onSuccess. Outer error codes are
 * left to api.parseContent, and onFailure wraps the message of a transport exception in an
 * ErrorDTO.
 */
package com.torrador.api;

import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.HttpCallback;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class BooleanCodeOnlyCallback implements HttpCallback {
    final ProductApiService api;
    final ResultCallback callback;

    BooleanCodeOnlyCallback(ProductApiService productApiService, ResultCallback callback) {
        this.api = productApiService;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String result) {
        String content = api.parseContent(result, callback);
        if(!StringUtils.isEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                // An absent result counts as 0, so content without it reports true. Codes beyond 0
                // and 1, and JSON errors, end silently.
                int rsCode = jsonObject.optInt("result");
                if (rsCode == 0) {
                    callback.onSuccess(true);
                } else if(rsCode == 1) {
                    callback.onSuccess(false);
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
