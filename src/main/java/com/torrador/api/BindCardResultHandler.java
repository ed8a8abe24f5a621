/*
 * Reports whether a card-binding request succeeded. UserApi.parseContent filters the raw body
 * first. For a parsed body, result 0 gives onSuccess(true), result 1 gives an ErrorDTO coded 213
 * with resultMessage, and any other value reaches no callback.
 */
package com.torrador.api;

import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.RequestListener;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class BindCardResultHandler implements RequestListener {
	final UserApi api;
	final ResultCallback callback;

	BindCardResultHandler(UserApi api, ResultCallback callback) {
		this.api = api;
		this.callback = callback;
	}

	@Override
	public void onSuccess(String result) {
		result = api.parseContent(result, callback);
		if (!StringUtils.isEmpty(result)) {
			try {
				JSONObject object = new JSONObject(result);
				int resultCode = object.optInt("result");
				// A missing "result" reads as 0 through optInt and counts as success.
				if (resultCode == 0) {
					callback.onSuccess(true);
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

	/**
	 * Transport failures carry only the exception message, and no error code is set.
	 */
	@Override
	public void onFailure(SoaringException e) {
		ErrorDTO errorDTO = new ErrorDTO();
		errorDTO.setErrorMessage(e.getMessage());
		this.callback.onError(errorDTO);
	}
}
