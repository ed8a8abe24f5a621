/*
 * Interprets the reply to a token refresh and reports its outcomes as errors on the original
 * caller's callback, reached through the TokenRefreshListener that started it. On success the new
 * token is stored in preferences and code 40008 is reported. A failed or expired refresh gives
 * 40002, and network or parse failures give 213 or 404.
 */
package com.torrador.util;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.quarter365.R;
import com.torrador.dto.ErrorDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the refresh GET started by TokenRefreshListener. It reaches the callback through that
 * listener.
 */
class GetTokenListener extends HttpListener<String> {
    final TokenRefreshListener tokenListener;

    GetTokenListener(TokenRefreshListener tokenListener) {
	super();
	this.tokenListener = tokenListener;
    }

    @Override
    public void onSuccess(String t, Response<String> response) {
	handleResponse(t, response);
    }

    public void handleResponse(String t, Response<String> response) {
	LogUtil.d(this, "++++++++++++++++GET TOKEN RESPONSE+++++++++++++++++");
	// Reads response.getResult() rather than t; an empty body, or an unknown code or result value,
	// ends without any callback.
	if (response == null || tokenListener.callback == null) {
	    return;
	}

	if (StringUtils.isEmpty(response.getResult())) {
	    return;
	}
	try {
	    JSONObject jo = new JSONObject(response.getResult());
	    int responseCode = jo.optInt("code");

	    if (responseCode == 0) {
		// 请求成功
		JSONObject jsonToken = jo.optJSONObject("content");

		int result = jsonToken.optInt("result");
		if (result == 0) {
		    // 刷新token成功
		    LogUtil.d(this, "token: ***");

		    // Stored before calling back, so the caller sees 40008 only once the new token is
		    // saved.
		    PreferenceUtil.putString(tokenListener.client.context, "hrinsurance_user", "user_token", jsonToken.optString("token"));

		    ErrorDTO error = new ErrorDTO();
		    error.setErrorCode(40008);
		    tokenListener.callback.onError(error);

		} else if (result == 1) {
		    LogUtil.d(this, "++++++++++++获取token失败+++++++++++");
		    ErrorDTO error2 = new ErrorDTO();
		    error2.setErrorCode(40002);
		    tokenListener.callback.onError(error2);
		} else if (result == 2) {
		    LogUtil.d(this, "++++++++++++++++REFRESH TOKEN OUT+++++++++++++++++");
		    ErrorDTO error2 = new ErrorDTO();
		    error2.setErrorCode(40002);
		    tokenListener.callback.onError(error2);
		}

	    } else if (responseCode == 1) {
		ErrorDTO error = new ErrorDTO();
		error.setErrorCode(213);
		error.setErrorMessage(tokenListener.client.context.getResources().getString(R.string.common_net_error));
		tokenListener.callback.onError(error);
	    }
	} catch (JSONException e) {
	    e.printStackTrace();
	    ErrorDTO error = new ErrorDTO();
	    // Unparsable JSON is reported as 213, the same as a server code of 1.
	    error.setErrorCode(213);
	    error.setErrorMessage(tokenListener.client.context.getResources().getString(R.string.common_net_error));
	    tokenListener.callback.onError(error);
	}

    }

    @Override
    public void onFailure(HttpException e, Response<String> response) {

	ErrorDTO error = new ErrorDTO();
	// Any transport failure maps to 404 with the generic network message.
	error.setErrorCode(404);
	error.setErrorMessage(tokenListener.client.context.getResources().getString(R.string.common_net_error));
	tokenListener.callback.onError(error);
    }
}
