/*
 * Handles a login response body. Result 0 stores the returned token in preferences and reports
 * success with no value, and result 2 reports error code 40002. Result 1, other codes, empty or
 * non-JSON bodies and incoming errors produce no callback.
 */
package com.torrador.api;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.PreferenceUtil;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class LoginCallback implements ResultCallback<String> {

	final InsuranceApi provider;
	final ResultCallback callback;

	LoginCallback(InsuranceApi provider,ResultCallback callback){
		this.provider = provider;
		this.callback = callback;
	}


	@Override
	public void onSuccess(String json) {

		if(!StringUtils.isEmpty(json)){

			try {
				JSONObject jsonObj = new JSONObject(json);
				int result = jsonObj.optInt("result");
				if(0 == result){
					//登录成功,存入token
					PreferenceUtil.putString(provider.getContext(),"hrinsurance_user","user_token",jsonObj.optString("token"));
					callback.onSuccess(null);
				}else if(1 == result){

				}else if(2 == result){
					ErrorDTO error = new ErrorDTO();
					error.setErrorCode(40002);
					callback.onError(error);
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}


		}

	}

	@Override
	public void onError(ErrorDTO dto) {

	}
}
