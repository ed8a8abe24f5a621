/*
 * Passes the filtered reply text on only when its resultCode is 0.
 * InsuranceApi.parseResponseObject filters the body first. This handler has no error branch, so
 * resultCode 1 or any other value reaches no callback. Transport failures still arrive through
 * onFailure as an ErrorDTO.
 */
package com.torrador.api;

import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.RequestListener;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ResultCodeSuccessHandler implements RequestListener {
	final InsuranceApi client;
	final ResultCallback callback;

	ResultCodeSuccessHandler(InsuranceApi client, ResultCallback callback) {
		this.client = client;
		this.callback = callback;
	}

	@Override
	public void onSuccess(String result) {
		result = client.parseResponseObject(result, callback);
		if (!StringUtils.isEmpty(result)) {
			try {
				JSONObject object = new JSONObject(result);
				int resultCode = object.optInt("resultCode");
				if (resultCode == 0) {
					// The callback receives the string, not the parsed JSONObject.
					callback.onSuccess(result);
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
