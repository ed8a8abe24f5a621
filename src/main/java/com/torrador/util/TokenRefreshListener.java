/*
 * Interprets the reply to ApiClient.request() or uploadFile(): code 0 passes content to onSuccess,
 * code 1 gives error 214, and code 40002 starts a token refresh instead of calling back. The
 * refresh is a signed GET to ApiClient.baseTokenUrl through the client's liteHttp. A
 * GetTokenListener that holds this listener answers it and reports to the same callback.
 */
package com.torrador.util;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.response.Response;
import com.quarter365.R;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listener for one request() or uploadFile() call. It answers the callback that the request was
 * started with.
 */
class TokenRefreshListener extends HttpListener<String> {
    final ApiClient client;
    final ResultCallback<String> callback;

    TokenRefreshListener(ApiClient client, ResultCallback<String> callback) {
	super();
	this.client = client;
	this.callback = callback;
    }

    @Override
    public void onSuccess(String t, Response<String> response) {
	handleResponse(t, response);
    }

    public void handleResponse(String t, Response<String> response) {
	// With a null callback the reply is ignored, and an empty body ends without calling back.
	if (response == null || callback == null) {
	    return;
	}
	LogUtil.d(this, "Response Param:" + response.getResult());
	String responseStr = response.getResult();
	if (!StringUtils.isEmpty(responseStr)) {

	    try {
		JSONObject jo = new JSONObject(responseStr);
		int responseCode = jo.optInt("code");
		if (responseCode == 0) {
		    // 请求成功
		    callback.onSuccess(jo.optString("content"));
		} else if (responseCode == 1) {
		    // 请求失败
		    ErrorDTO error = new ErrorDTO();
		    error.setErrorCode(214);
		    error.setErrorMessage(jo.optString("message"));
		    callback.onError(error);
		} else if (responseCode == 40002) {
		    LogUtil.d(this, "++++++++++++++++++TOKEN TIME OUT+++++++++++++++++++++");
		    JSONObject params = new JSONObject();
		    String refreshToken = PreferenceUtil.getString(client.context, "hrinsurance_user", "user_refresh_token", null);

		    // With no stored refresh token there is nothing to refresh with, so 215 is reported at
		    // once.
		    if (StringUtils.isEmpty(refreshToken)) {
			// 没有refreshToken，需要登录
			ErrorDTO error2 = new ErrorDTO();
			error2.setErrorCode(215);
			callback.onError(error2);
		    } else {
			params.put("refreshToken", refreshToken);
			params.put("type", "app");
			params.put("system", "torrador");
			// Common keys are added before addSign so the signature covers them; the sign and
			// timestamp keys are added last.
			client.addCommonParams(params, client.context);
			client.addSign(params);

			String url = ApiClient.baseTokenUrl + "?" + client.buildQuery(params);
			LogUtil.d(this, "GET_TOKEN_URL:" + ApiClient.baseTokenUrl);
			client.liteHttp.executeAsync(new StringRequest(url).setHttpListener(new GetTokenListener(this)));
		    }
		} else {
		    // 其他返回码
		    ErrorDTO error = new ErrorDTO();
		    // Unknown codes and parse errors both give 215.
		    error.setErrorCode(215);
		    callback.onError(error);
		}
	    } catch (JSONException e) {
		e.printStackTrace();
		ErrorDTO error = new ErrorDTO();
		error.setErrorCode(215);
		callback.onError(error);
	    }
	}
    }

    @Override
    public void onFailure(HttpException e, Response<String> response) {

	// Transport failures give 404, unlike the 215 of bad replies.
	ErrorDTO error = new ErrorDTO();
	error.setErrorCode(404);
	error.setErrorMessage(client.context.getString(R.string.common_net_error));
	callback.onError(error);

    }
}
