/*
 * Extracts a token from a result-coded reply after InsuranceApi.parseContent filters the raw body.
 * Result 0 delivers the token string, result 1 delivers an ErrorDTO coded 213, and result 2
 * delivers an ErrorDTO coded 216; both errors carry resultMessage. Any other value reaches no
 * callback.
 */
package com.torrador.api;

import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.RequestListener;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class TokenHandler implements RequestListener {
	final InsuranceApi client;
	final ResultCallback callback;

	TokenHandler(InsuranceApi client, ResultCallback callback) {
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
				if (resultCode == 0) {
					// A missing token arrives as "" through optString.
					callback.onSuccess(object.optString("token"));
				} else if (resultCode == 1) {
					ErrorDTO errorDTO = new ErrorDTO();
					errorDTO.setErrorCode(213);
					errorDTO.setErrorMessage(object.optString("resultMessage"));
					callback.onError(errorDTO);
				} else if (resultCode == 2) {
					// Result 2 gets its own code 216, so it stays distinct from result 1.
					ErrorDTO errorDTO = new ErrorDTO();
					errorDTO.setErrorCode(216);
					errorDTO.setErrorMessage(object.optString("resultMessage"));
					callback.onError(errorDTO);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

	}

	/**
	 * A transport failure yields an ErrorDTO with the exception message and no code set.
	 */
	@Override
	public void onFailure(SoaringException e) {
		ErrorDTO errorDTO = new ErrorDTO();
		errorDTO.setErrorMessage(e.getMessage());
		callback.onError(errorDTO);
	}
}
