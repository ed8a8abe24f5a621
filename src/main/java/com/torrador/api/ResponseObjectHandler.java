/*
 * Unwraps the responseObject field of a reply whose resultCode is 0 and passes it on as a string.
 */
package com.torrador.api;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ResponseObjectHandler implements ResultCallback<String> {
	final InsuranceApi client;
	final ResultCallback callback;

	ResponseObjectHandler(InsuranceApi client, ResultCallback callback) {
		this.client = client;
		this.callback = callback;
	}

	@Override
	public void onError(ErrorDTO errorDTO) {

	}

	@Override
	public void onSuccess(String result) {
		if (!StringUtils.isEmpty(result)) {
			try {
				JSONObject object = new JSONObject(result);
				// Any non-zero resultCode ends without a callback.
				int resultCode = object.optInt("resultCode");
				if (resultCode == 0) {
					// optString returns the field's text form, so a nested object arrives as its
					// JSON text and a missing one arrives as "".
					callback.onSuccess(object.optString("responseObject"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
