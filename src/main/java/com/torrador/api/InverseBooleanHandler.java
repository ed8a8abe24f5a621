/*
 * Answers a yes/no query in which the server's result code is itself the answer. After
 * UserApi.parseContent, result 0 delivers false and result 1 delivers true. Any other code
 * delivers nothing, and transport failures become an ErrorDTO with the exception message.
 */
package com.torrador.api;

import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.RequestListener;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class InverseBooleanHandler implements RequestListener {
	final UserApi api;
	final ResultCallback callback;

	InverseBooleanHandler(UserApi api, ResultCallback callback) {
		this.api = api;
		this.callback = callback;
	}

	@Override
	public void onSuccess(String result) {
		result = api.parseContent(result, callback);
		if (!StringUtils.isEmpty(result)) {
			try {
				JSONObject object = new JSONObject(result);
				// The mapping runs opposite to a success flag: result 1, which the other handlers
				// treat as an error, means true here, and a missing field reads as 0 and yields
				// false.
				int resultCode = object.optInt("result");
				if (resultCode == 0) {
					callback.onSuccess(false);
				} else if (resultCode == 1) {
					callback.onSuccess(true);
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
