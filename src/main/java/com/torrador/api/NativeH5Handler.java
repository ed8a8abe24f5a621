/*
 * Fetches the list of native H5 pages and stores it on the client.
 * InsuranceApi.parseResponseObject filters the raw body. A parsed resultCode of 0 passes the
 * nativeH5 array to client.saveActivityPages and then signals completion with onSuccess(null). A
 * resultCode of 1 reports an ErrorDTO coded 213 carrying errorMessage.
 */
package com.torrador.api;

import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.RequestListener;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 获取Native H5
class NativeH5Handler implements RequestListener {
	final InsuranceApi client;
	final ResultCallback callback;

	NativeH5Handler(InsuranceApi client, ResultCallback callback) {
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
					// nativeH5 is read as text and parsed again. If the key is absent, optString
					// gives "" and the JSONArray constructor throws, which lands in the catch with
					// no callback.
					JSONArray array = new JSONArray(object.optString("nativeH5"));
					if (array != null && array.length() > 0) {
						client.saveActivityPages(array);
					}
					// Completion is signalled even when the array was empty and nothing was saved.
					callback.onSuccess(null);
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
