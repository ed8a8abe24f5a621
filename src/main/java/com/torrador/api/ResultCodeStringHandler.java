/*
 * Delivers the filtered reply as a string when its resultCode is 0.
 * InsuranceApi.parseResponseObject filters the raw body first. A resultCode of 1 becomes an
 * ErrorDTO coded 213 carrying errorMessage, and other codes reach no callback.
 */
package com.torrador.api;

import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.RequestListener;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ResultCodeStringHandler implements RequestListener {
	final InsuranceApi client;
	final ResultCallback callback;

	ResultCodeStringHandler(InsuranceApi client, ResultCallback callback) {
		this.client = client;
		this.callback = callback;
	}

	@Override
	public void onSuccess(String result) {
		result = client.parseResponseObject(result, callback);
		if (!StringUtils.isEmpty(result)) {
			try {
				JSONObject object = new JSONObject(result);
				// The JSONObject built here serves only to read the code; it is not passed on.
				int resultCode = object.optInt("resultCode");
				if (resultCode == 0) {
					// The callback receives the filtered text, so it must parse the JSON itself.
					callback.onSuccess(result);
				} else if (resultCode == 1) {
					ErrorDTO errorDTO = new ErrorDTO();
					errorDTO.setErrorCode(213);
					errorDTO.setErrorMessage(object.optString("errorMessage"));
					callback.onError(errorDTO);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * A transport failure yields an ErrorDTO with the exception message and no code.
	 */
	@Override
	public void onFailure(SoaringException e) {
		ErrorDTO errorDTO = new ErrorDTO();
		errorDTO.setErrorMessage(e.getMessage());
		this.callback.onError(errorDTO);
	}
}
