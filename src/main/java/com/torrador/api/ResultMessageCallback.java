/*
 * Adapts an HTTP response to a JSON result. After the service's parseContent, a "result" of 0
 * passes the full object to the caller. Any other value becomes an error DTO with code 213 and the
 * server's "resultMessage".
 */
package com.torrador.api;

import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.HttpCallback;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ResultMessageCallback implements HttpCallback {
	final ProductApiService service;
	final ResultCallback callback;

	ResultMessageCallback(ProductApiService service,ResultCallback callback){
		this.service = service;
		this.callback = callback;
	}


	@Override
	public void onSuccess(String s) {
		String content = service.parseContent(s, callback);
		if(!StringUtils.isEmpty(content)){
			try {
				JSONObject jsonObject = new JSONObject(content);
				int result = jsonObject.optInt("result");
				if(0 == result){
					callback.onSuccess(jsonObject);
				}else{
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
		ErrorDTO dto = new ErrorDTO();
		// Guards against a null exception so the caller still gets an error DTO, with a null
		// message.
		dto.setErrorMessage(e == null ? null : e.getMessage());
		callback.onError(dto);
	}
}
