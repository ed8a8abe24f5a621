/*
 * Turns a tapped pop-list position into a JavaScript call: the JSON entry at that position
 * supplies the function name and data, which are sent back with an empty token.
 */
package com.torrador.activity.h5;

import com.torrador.callback.ValueCallback;
import com.torrador.helper.JsBridgeHelper;

import org.json.JSONArray;
import org.json.JSONObject;

class ItemSelectCallback implements ValueCallback<Integer> {
    final BaseFragmentWebActivity activity;
    final JSONArray array;

    ItemSelectCallback(BaseFragmentWebActivity activity, JSONArray array) {
        this.activity = activity;
        this.array = array;
    }

    @Override
    public void onValue(Integer position) {
        // optJSONObject returns null for a position out of range or an entry that is not an
        // object.
        JSONObject item = array.optJSONObject(position);
        String jsFunction = item.optString("jsFunction");
        JSONObject jsData = item.optJSONObject("jsData");
        activity.callJs(
                JsBridgeHelper.buildTokenResult("",
                        jsData),
                jsFunction);
    }
}
