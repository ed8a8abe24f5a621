/*
 * Right-button click handler for the web screen. A non-empty url is loaded with a token in mode 3,
 * carrying jsData; otherwise the items are shown as a pop list anchored at the activity's right
 * button.
 */
package com.torrador.activity.h5;

import android.view.View;

import com.torrador.util.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

class ActionClickListener implements View.OnClickListener {
    final BaseFragmentWebActivity activity;
    final String url;
    final JSONObject jsData;
    final JSONArray items;

    ActionClickListener(BaseFragmentWebActivity activity, String url, JSONObject jsData, JSONArray items) {
        this.activity = activity;
        this.url = url;
        this.jsData = jsData;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        if (!StringUtils.isEmpty(url)) {
            activity.loadPageWithToken(url, 3,
                    jsData);
        } else {
            activity.showPopList(activity.rightButton,
                    items);
        }
    }
}
