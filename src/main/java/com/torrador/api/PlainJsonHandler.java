/*
 * Parses a non-empty reply into a JSONObject and forwards it without checking any result code.
 * Errors from the inner request are passed straight on.
 */
package com.torrador.api;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class PlainJsonHandler implements ResultCallback<String> {
	final InsuranceApi client;
	final ResultCallback callback;

	PlainJsonHandler(InsuranceApi client, ResultCallback callback) {
		this.client = client;
		this.callback = callback;
	}

	@Override
	public void onError(ErrorDTO errorDTO) {
		callback.onError(errorDTO);
	}

	@Override
	public void onSuccess(String result) {
		if (!StringUtils.isEmpty(result)) {
			JSONObject object;
			try {
				object = new JSONObject(result);
				// Text that is not a JSON object throws here and is only printed, so the callback
				// hears nothing.
				callback.onSuccess(object);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
