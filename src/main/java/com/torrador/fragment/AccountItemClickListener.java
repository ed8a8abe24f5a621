/*
 * Opens the page configured for the tapped row of the account list.
 */
package com.torrador.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.StringUtils;

import org.json.JSONObject;

class AccountItemClickListener implements AdapterView.OnItemClickListener {

	final UserHomeFragment fragment;

	AccountItemClickListener(final UserHomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {
		final String domain = JsBridgeHelper.getConfigValue("domainH5",
				fragment.getActivity());
		// Nothing opens unless the domainH5 config is non-empty and accountConfig is loaded;
		// position indexes accountConfig directly because the adapter rows are built from that
		// array in the same order.
		if (!StringUtils.isEmpty(domain) && fragment.accountConfig != null) {
			final JSONObject configObject = fragment.accountConfig
					.optJSONObject(position);
			fragment.pageNavigator.openPage(configObject.optString("pageCode"),
					null, configObject.optString("url"), null);
		}

	}
}
