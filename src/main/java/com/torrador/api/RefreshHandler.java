/*
 * Reads the isRefresh flag from a result-coded reply. Result 0 delivers isRefresh as a string,
 * result 1 delivers an ErrorDTO coded 213, and result 2 delivers an ErrorDTO coded 216; both
 * errors carry resultMessage. Other codes and text that cannot be parsed produce no call.
 */
package com.torrador.api;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class RefreshHandler implements ResultCallback<String> {
	final InsuranceApi client;
	final ResultCallback callback;

	RefreshHandler(InsuranceApi client, ResultCallback callback) {
		this.client = client;
		this.callback = callback;
	}

	@Override
	public void onError(ErrorDTO errorDTO) {
		callback.onError(errorDTO);
	}

	@Override
	public void onSuccess(String result) {
		if (!StringUtils.isEmpty(result)) {
			JSONObject object;
			try {
				object = new JSONObject(result);
				int resultCode = object.optInt("result");
				if (resultCode == 0) {
					// isRefresh arrives as text through optString, so a boolean true becomes
					// "true" and a missing key becomes "".
					callback.onSuccess(object.optString("isRefresh"));
				} else if (resultCode == 1) {
					ErrorDTO errorDTO = new ErrorDTO();
					errorDTO.setErrorMessage(object.optString("resultMessage"));
					errorDTO.setErrorCode(213);
					callback.onError(errorDTO);
				} else if (resultCode == 2) {
					// Result 2 gets its own code 216, so callers can tell it apart from result 1.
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

}
