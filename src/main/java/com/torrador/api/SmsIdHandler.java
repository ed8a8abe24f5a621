/*
 * Extracts an SMS id from a result-coded reply. InsuranceApi.parseContent filters the raw body.
 * Result 0 passes the smsId string, result 1 passes an ErrorDTO coded 213, and every other result
 * passes an ErrorDTO coded 217; both errors carry resultMessage.
 */
package com.torrador.api;

import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.RequestListener;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class SmsIdHandler implements RequestListener {
	final InsuranceApi client;
	final ResultCallback callback;

	SmsIdHandler(InsuranceApi client, ResultCallback callback) {
		this.client = client;
		this.callback = callback;
	}

	@Override
	public void onSuccess(String result) {
		result = client.parseContent(result, callback);
		if (!StringUtils.isEmpty(result)) {
			try {
				JSONObject object = new JSONObject(result);
				// Because of the final else, each parsed reply reaches the callback; for example,
				// result 5 becomes code 217.
				int resultCode = object.optInt("result");
				if (resultCode == 0) {
					// A missing smsId arrives as an empty string.
					callback.onSuccess(object.optString("smsId"));
				} else if (resultCode == 1) {
					ErrorDTO errorDTO = new ErrorDTO();
					errorDTO.setErrorCode(213);
					errorDTO.setErrorMessage(object.optString("resultMessage"));
					callback.onError(errorDTO);
				} else {
					ErrorDTO errorDTO = new ErrorDTO();
					errorDTO.setErrorCode(217);
					errorDTO.setErrorMessage(object.optString("resultMessage"));
					callback.onError(errorDTO);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

	}

	/**
	 * Transport failures become an ErrorDTO holding only the exception message.
	 */
	@Override
	public void onFailure(SoaringException e) {
		ErrorDTO errorDTO = new ErrorDTO();
		errorDTO.setErrorMessage(e.getMessage());
		callback.onError(errorDTO);
	}
}
