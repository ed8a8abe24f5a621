/*
 * Forwards a parsed JSON reply unless its result field is 1, in which case it reports an ErrorDTO
 * coded 213 with the resultMessage text.
 */
package com.torrador.api;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class JsonObjectHandler implements ResultCallback<String> {
	final InsuranceApi client;
	final ResultCallback callback;

	JsonObjectHandler(InsuranceApi client, ResultCallback callback) {
		this.client = client;
		this.callback = callback;
	}

	@Override
	public void onError(ErrorDTO errorDTO) {

	}

	@Override
	public void onSuccess(String result) {
		if (!StringUtils.isEmpty(result)) {
			JSONObject object;
			try {
				object = new JSONObject(result);
				// Any value other than 1 passes the whole JSONObject to onSuccess, including a
				// missing field read as 0 or a code such as 2.
				int resultCode = object.optInt("result");

				if (resultCode == 1) {
					ErrorDTO errorDTO = new ErrorDTO();
					errorDTO.setErrorCode(213);
					errorDTO.setErrorMessage(object.optString("resultMessage"));
					callback.onError(errorDTO);
				} else {
					// The callback gets the JSONObject itself, not the string.
					callback.onSuccess(object);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
