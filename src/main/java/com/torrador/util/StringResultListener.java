/*
 * Passes a GET reply's body to the callback unparsed, as used by ApiClient.getUrl(), and turns
 * transport failures into a 404 network error.
 */
package com.torrador.util;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.quarter365.R;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;

class StringResultListener extends HttpListener<String> {
    final ApiClient client;

    final ResultCallback callback;

    StringResultListener(ApiClient client, ResultCallback callback) {
	super();
	this.client = client;
	this.callback = callback;
    }

    @Override
    public void onSuccess(String t, Response<String> response) {
	handleResponse(t, response);
    }

    public void handleResponse(String t, Response<String> response) {

	// Uses response.getResult(), not t, and calls onSuccess even for an empty or null body.
	LogUtil.d(this, "Response Param:" + response.getResult());
	String responseStr = response.getResult();
	callback.onSuccess(responseStr);

    }

    @Override
    public void onFailure(HttpException e, Response<String> response) {

	// Lets HttpListener's default handling run before the callback gets its error.
	super.onFailure(e, response);
	ErrorDTO error = new ErrorDTO();
	error.setErrorCode(404);
	error.setErrorMessage(client.context.getString(R.string.common_net_error));
	callback.onError(error);
    }
}
