/*
 * Maps a non-empty JSON reply straight onto a NoticeDTO with fastjson and passes that object to
 * the wrapped callback. An empty reply produces no call.
 */
package com.torrador.api;

import com.alibaba.fastjson.JSON;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.dto.NoticeDTO;
import com.torrador.util.StringUtils;

class NoticeHandler implements ResultCallback<String> {
	final InsuranceApi client;
	final ResultCallback callback;

	NoticeHandler(InsuranceApi client, ResultCallback callback) {
		this.client = client;
		this.callback = callback;
	}

	@Override
	public void onError(ErrorDTO errorDTO) {

	}

	@Override
	public void onSuccess(String result) {
		if (!StringUtils.isEmpty(result)) {
			// No result code is checked here, and fields of the reply that match NoticeDTO are
			// filled.
			NoticeDTO noticeDTO = JSON.parseObject(result, NoticeDTO.class);
			callback.onSuccess(noticeDTO);
		}
	}

}
