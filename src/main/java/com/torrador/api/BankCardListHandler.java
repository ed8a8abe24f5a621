/*
 * Turns a bank-card list response into a List of BankCardDTO for a ResultCallback. The raw body
 * first goes through UserApi.parseContent with the callback, and only a non-empty return is read
 * as JSON. Result 0 delivers the list, and result 1 delivers an ErrorDTO coded 213 holding
 * resultMessage. A transport failure arrives through onFailure as an ErrorDTO carrying the
 * exception message.
 */
package com.torrador.api;

import com.alibaba.fastjson.JSON;
import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.RequestListener;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.BankCardDTO;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BankCardListHandler implements RequestListener {
	final UserApi api;
	final ResultCallback callback;

	BankCardListHandler(UserApi api, ResultCallback callback) {
		this.api = api;
		this.callback = callback;
	}

	@Override
	public void onSuccess(String result) {
		result = api.parseContent(result, callback);
		if (!StringUtils.isEmpty(result)) {
			try {
				JSONObject object = new JSONObject(result);
				// optInt yields 0 when "result" is missing or not numeric, so such a body takes
				// the success branch.
				int resultCode = object.optInt("result");
				JSONArray array = object.optJSONArray("customerBindcardList");
				if (resultCode == 0) {
					List<BankCardDTO> list = new ArrayList<BankCardDTO>();
					// A missing or empty customerBindcardList still delivers a list, just an empty
					// one.
					if (array != null && array.length() > 0) {
						BankCardDTO dto = null;
						// Each element is turned back into text and mapped by fastjson, so three
						// card objects give a list of three DTOs in array order.
						for (int i = 0; i < array.length(); i++) {
							dto = JSON.parseObject(
									array.optJSONObject(i).toString(),
									BankCardDTO.class);
							list.add(dto);
						}
					}
					callback.onSuccess(list);
				} else if (resultCode == 1) {
					ErrorDTO errorDTO = new ErrorDTO();
					errorDTO.setErrorCode(213);
					errorDTO.setErrorMessage(object.optString("resultMessage"));
					callback.onError(errorDTO);
				}
			} catch (JSONException e) {
				// Malformed JSON is only printed, and the callback is not called in that case.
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
