/*
 * Turns an HTTP response into a yes/no outcome. The body goes through the service's parseContent,
 * and the JSON "result" field then decides between success and an error DTO with code 213. A
 * transport failure becomes an error DTO carrying only the exception message.
 */
package com.torrador.api;

import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.HttpCallback;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class BooleanResultCallback2 implements HttpCallback {
	final ProductApiService service;
	final ResultCallback callback;

	BooleanResultCallback2(ProductApiService service,ResultCallback callback){
		this.service = service;
		this.callback = callback;
	}

	@Override
	public void onSuccess(String s) {
		String content = service.parseContent(s, callback);
		if(!StringUtils.isEmpty(content)){
			try {
				JSONObject jsonObject = new JSONObject(content);
				// optInt yields 0 when "result" is missing, so a body without that field counts as
				// success; values other than 0 and 1 reach neither callback method.
				int result = jsonObject.optInt("result");
				if(result == 0){
					callback.onSuccess(true);
				}else if(result == 1){
					ErrorDTO dto = new ErrorDTO();
					dto.setErrorCode(213);
					dto.setErrorMessage(jsonObject.optString("resultMessage"));
					callback.onError(dto);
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
