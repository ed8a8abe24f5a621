/*
 * Treats result 1 as the only failure. After InsuranceApi.parseContent returns non-empty text,
 * result 1 yields an ErrorDTO coded 213 with resultMessage. Every other value forwards the parsed
 * JSONObject, including a missing field that reads as 0.
 */
package com.torrador.api;

import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.RequestListener;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ResultFlagJsonHandler implements RequestListener {
	final InsuranceApi client;
	final ResultCallback callback;

	ResultFlagJsonHandler(InsuranceApi client, ResultCallback callback) {
		this.client = client;
		this.callback = callback;
	}

	@Override
	public void onSuccess(String result) {
		result = client.parseContent(result, callback);
		if (!StringUtils.isEmpty(result)) {
			try {
				JSONObject object = new JSONObject(result);
				int resultCode = object.optInt("result");
				// A reply with result 2 or 5, for example, still goes to onSuccess.
				if (resultCode == 1) {
					ErrorDTO errorDTO = new ErrorDTO();
					errorDTO.setErrorCode(213);
					errorDTO.setErrorMessage(object.optString("resultMessage"));
					callback.onError(errorDTO);
				} else {
					callback.onSuccess(object);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Transport failures become an ErrorDTO carrying only the exception message.
	 */
	@Override
	public void onFailure(SoaringException e) {
		ErrorDTO errorDTO = new ErrorDTO();
		errorDTO.setErrorMessage(e.getMessage());
		this.callback.onError(errorDTO);
	}
}
