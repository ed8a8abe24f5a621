/*
 * Interprets a login-type response. The raw body goes through InsuranceApi.parseContent, and then
 * the result code is compared with the LOGIN_FAILED constant of ENUM_LOGIN_TYPE. A match produces
 * an ErrorDTO coded 213 with resultMessage. Any other code hands the whole JSONObject to
 * onSuccess.
 */
package com.torrador.api;

import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.RequestListener;
import com.torrador.callback.ResultCallback;
import com.torrador.constants.CommonEnum.ENUM_LOGIN_TYPE;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class LoginTypeHandler implements RequestListener {
	final InsuranceApi client;
	final ResultCallback callback;

	LoginTypeHandler(InsuranceApi client, ResultCallback callback) {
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
				// getName() on this constant is compared as a number with the parsed result, so
				// the enum alone decides which code counts as failure.
				if (resultCode == ENUM_LOGIN_TYPE.LOGIN_FAILED.getName()) {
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
