/*
 * Forwards a non-empty string reply to the wrapped callback. On error code 40008 it reissues
 * api.bindXingYeCard with the same params and callback. Other errors go straight to the callback.
 */
package com.torrador.api;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONObject;

class RetryableStringHandler implements ResultCallback<String> {

	final UserApi api;
	final JSONObject params;
	final ResultCallback callback;

	RetryableStringHandler(UserApi aApi, ResultCallback callback,
			JSONObject params) {
		this.api = aApi;
		this.callback = callback;
		this.params = params;
	}

	@Override
	public void onSuccess(String response) {
		if (!StringUtils.isEmpty(response)) {
			callback.onSuccess(response);
		}
	}

	@Override
	public void onError(ErrorDTO errorDTO) {
		// No retry counter is kept here, and a null error reaches no callback.
		if (errorDTO != null) {
			switch (errorDTO.getErrorCode()) {
			case 40008:

				api.bindXingYeCard(params, callback);
				break;
			default:
				callback.onError(errorDTO);
				break;
			}
		}
	}
}
