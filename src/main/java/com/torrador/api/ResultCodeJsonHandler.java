/*
 * Handles replies that carry a resultCode. InsuranceApi.parseResponseObject filters the raw body.
 * Then resultCode 0 passes the parsed JSONObject to onSuccess, and resultCode 1 passes an ErrorDTO
 * coded 213 whose message comes from errorMessage. Transport failures reach onError with only the
 * exception message.
 */
package com.torrador.api;

import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.RequestListener;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ResultCodeJsonHandler implements RequestListener {
	final InsuranceApi client;
	final ResultCallback callback;

	ResultCodeJsonHandler(InsuranceApi client, ResultCallback callback) {
		this.client = client;
		this.callback = callback;
	}

	@Override
	public void onSuccess(String result) {
		result = client.parseResponseObject(result, callback);
		if (!StringUtils.isEmpty(result)) {
			try {
				JSONObject object = new JSONObject(result);
				// The code field read here is resultCode, not result, and the error text comes
				// from errorMessage rather than resultMessage.
				int resultCode = object.optInt("resultCode");
				// Codes other than 0 and 1 produce no callback.
				if (resultCode == 0) {
					callback.onSuccess(object);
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

	@Override
	public void onFailure(SoaringException e) {
		ErrorDTO errorDTO = new ErrorDTO();
		errorDTO.setErrorMessage(e.getMessage());
		this.callback.onError(errorDTO);
	}
}
