/*
 * Parses a response string as JSON and passes the whole object on only when its "resultCode" field
 * is 0. Empty or non-JSON input, other codes and errors never reach the caller.
 */
package com.torrador.api;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ResultCodeCallback implements ResultCallback<String> {

	final ProductApiService service;
	final ResultCallback callback;

	ResultCodeCallback(ProductApiService service,ResultCallback callback){
		this.service = service;
		this.callback = callback;
	}


	@Override
	public void onSuccess(String s) {

		if(!StringUtils.isEmpty(s)){
			if(!StringUtils.isEmpty(s)){
				try {
					JSONObject jsonObject = new JSONObject(s);
					// This adapter reads "resultCode", not the "result" field the other adapters
					// check; a missing field reads as 0.
					int result = jsonObject.optInt("resultCode");
					if(0 == result){
						callback.onSuccess(jsonObject);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}


			}
		}

	}

	@Override
	public void onError(ErrorDTO dto) {

	}
}
