/*
 * Pulls the first image URL out of a nested reply. The JSON must hold a responseObject whose
 * resultCode is 0 and whose imgList has at least one entry. That first entry is logged and passed
 * on, and errors reaching onError go straight to the wrapped callback.
 */
package com.torrador.api;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.LogUtil;
import com.torrador.util.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ImageHandler implements ResultCallback<String> {
	final InsuranceApi client;
	final ResultCallback callback;

	ImageHandler(InsuranceApi client, ResultCallback callback) {
		this.client = client;
		this.callback = callback;
	}

	@Override
	public void onSuccess(String result) {
		if (!StringUtils.isEmpty(result)) {
			try {
				JSONObject object = new JSONObject(result);
				object = object.optJSONObject("responseObject");
				// Without a responseObject the method returns and no callback fires.
				if (object == null) {
					return;
				}
				int resultCode = object.optInt("resultCode");
				if (resultCode == 0) {
					JSONArray jsonArray = object.optJSONArray("imgList");
					if (jsonArray != null && jsonArray.length() > 0) {
						// Only index 0 is used, so any later URLs in imgList are ignored.
						String  imgUrl = jsonArray.optString(0);
						LogUtil.debug(this, imgUrl);
						callback.onSuccess(imgUrl);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

	}

	@Override
	public void onError(ErrorDTO error) {
		callback.onError(error);
	}
}
