/*
 * Splits a JSON reply by its result field. A value of 1 becomes an error built from resultMessage,
 * and everything else is forwarded as the parsed JSONObject. Errors from the inner request pass
 * straight through.
 */
package com.torrador.api;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class NotifyErrorHandler implements ResultCallback<String> {
	final InsuranceApi client;
	final ResultCallback callback;

	NotifyErrorHandler(InsuranceApi client, ResultCallback callback) {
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
				int resultCode = object.optInt("result");
				// Unlike the handlers that use code 213, this one sets no error code on its
				// ErrorDTO.
				ErrorDTO errorDTO = null;
				// On result 1 the caller receives the error through onError.
				if (resultCode == 1) {
					// the error is built and passed on to the callback
					errorDTO = new ErrorDTO();
					errorDTO.setErrorMessage(object.optString("resultMessage"));
					callback.onError(errorDTO);
				} else {
					// A missing field reads as 0 and therefore counts as success.
					callback.onSuccess(object);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
