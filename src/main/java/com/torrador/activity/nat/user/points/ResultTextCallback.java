/*
 * Shows server-supplied tip text on the exchange result screen, removing every double quote so a
 * JSON string value appears as plain text; errors leave the tip unchanged.
 */
package com.torrador.activity.nat.user.points;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;

class ResultTextCallback implements ResultCallback<String> {
	ResultTextCallback(ExchangeResultActivity activity1) {
		resultActivity = activity1;
	}

	@Override
	public void onSuccess(String t) {
		String s = t;

		if (s.contains("\"")) {
			s = s.replaceAll("\"", "");
		}

		resultActivity.tipTextView.setText(s);
	}

	@Override
	public void onError(ErrorDTO dto) {

	}

	final ExchangeResultActivity resultActivity;
}
