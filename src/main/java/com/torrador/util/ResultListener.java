/*
 * Handles replies to ApiClient.post(). A code-0 reply has its content parsed and checked with
 * RequestSigner.verifyResponse before the responseObject string reaches onSuccess. Failures become
 * ErrorDTOs passed to onError.
 */
package com.torrador.util;

import android.content.Context;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.quarter365.R;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;

import org.json.JSONException;
import org.json.JSONObject;

class ResultListener extends HttpListener<String> {
    final ApiClient client;
    final Context context;

    final ResultCallback callback;

    ResultListener(ApiClient client, Context context, ResultCallback callback) {
	super();
	this.client = client;
	this.context = context;
	this.callback = callback;
    }

    @Override
    public void onSuccess(String t, Response<String> response) {
	handleResponse(t, response);
    }

    public void handleResponse(String t, Response<String> response) {
	LogUtil.d(this, "Request Response:" + t);
	if (!StringUtils.isEmpty(t)) {
	    try {
		JSONObject jo = new JSONObject(t);
		int status = jo.optInt("code");
		if (status == 0) {
		    // content is read as a string and reparsed, so this works whether the server sends an
		    // object or its JSON text; a missing content becomes "" and throws, giving 404.
		    JSONObject contentJo = new JSONObject(jo.optString("content"));
		    if (RequestSigner.verifyResponse(contentJo, context)) {
			callback.onSuccess(contentJo.optString("responseObject"));
		    } else {
			ErrorDTO error = new ErrorDTO();
			// 405 means the reply parsed but failed verification.
			error.setErrorCode(405);
			error.setErrorMessage(context.getString(R.string.common_rsa_error));
			callback.onError(error);
		    }
		} else {
		    ErrorDTO error = new ErrorDTO();
		    // Any non-zero code gives 214 with the server's message.
		    error.setErrorCode(214);
		    error.setErrorMessage(jo.optString("message"));
		    callback.onError(error);
		}
	    } catch (JSONException e) {
		// An empty body never reaches the callback; unparsable JSON maps to the generic network error.
		e.printStackTrace();
		ErrorDTO error = new ErrorDTO();
		error.setErrorCode(404);
		error.setErrorMessage(context.getString(R.string.common_net_error));
		callback.onError(error);
	    }
	}
    }

    @Override
    public void onFailure(HttpException e, Response<String> response) {
	LogUtil.d(this, "Request Response ERROR:");
	// Transport failures give the same 404 as unparsable JSON.
	ErrorDTO error = new ErrorDTO();
	error.setErrorCode(404);
	error.setErrorMessage(context.getString(R.string.common_net_error));
	callback.onError(error);
    }
}
