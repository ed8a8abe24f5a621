/*
 * Wraps a card-verification request with a retry on error code 40008, using a counter kept on the
 * shared UserApi. A reply that arrives here resets that counter to 2 and is split by its result
 * field. onError decrements the counter and, while it stays above zero, reissues api.cardVerify
 * with the same params.
 */
package com.torrador.api;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class RetryableJsonHandler implements ResultCallback<String> {

	final UserApi api;
	/**
	 * The request body is kept so that a retry can send it again unchanged.
	 */
	final JSONObject params;

	final ResultCallback callback;

	RetryableJsonHandler(UserApi aApi, ResultCallback callback, JSONObject params) {
		this.api = aApi;
		this.callback = callback;
		this.params = params;
	}

	@Override
	public void onSuccess(String result) {
		// The reset happens before parsing, so any reply that reaches this method restores the
		// full retry budget, even one with result 1.
		api.retryCount = 2;
		if (!StringUtils.isEmpty(result)) {
			JSONObject object;
			try {
				object = new JSONObject(result);
				int resultCode = object.optInt("result");
				if (resultCode == 0) {
					// 无异常
					callback.onSuccess(object);
				} else if (resultCode == 1) {
					ErrorDTO errorDTO = new ErrorDTO();
					errorDTO.setErrorCode(213);
					errorDTO.setErrorMessage(object.optString("resultMessage"));
					callback.onError(errorDTO);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onError(ErrorDTO errorDTO) {
		// Starting from 2, the first error drops the counter to 1, and code 40008 then triggers a
		// retry; once a decrement reaches 0 the error goes to the callback instead.
		api.retryCount--;
		// At zero the error is reported, and a null error is reported as an empty ErrorDTO.
		if (api.retryCount > 0 && errorDTO != null) {
			switch (errorDTO.getErrorCode()) {
			case 40008:
				// The retry is given the outer callback and the stored params.
				api.cardVerify(params, callback);
				break;
			default:
				callback.onError(errorDTO);
				break;
			}
		} else {
			callback.onError(errorDTO != null ? errorDTO : new ErrorDTO());
		}
	}

}
