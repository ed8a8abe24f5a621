/*
 * Extracts the graphId string from a JSON reply and passes it on, while errors from the inner
 * request are forwarded unchanged to the wrapped callback.
 */
package com.torrador.api;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class GraphIdHandler implements ResultCallback<String> {
	final InsuranceApi client;
	final ResultCallback callback;

	GraphIdHandler(InsuranceApi client, ResultCallback callback) {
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
				// optString yields an empty string when graphId is absent, so the callback then
				// receives "" rather than null.
				String graphId = object.optString("graphId");
				callback.onSuccess(graphId);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
