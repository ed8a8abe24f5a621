/*
 * Sends a native-call result back to the page: the result object goes to callJs with the
 * jsFunction named in the original request data.
 */
package com.torrador.activity.h5;

import org.json.JSONObject;

import com.torrador.callback.ValueCallback;

class JsCallback implements ValueCallback<JSONObject> {
    final WebMessageHandler handler;
    final JSONObject data;

    JsCallback(WebMessageHandler handler, JSONObject data) {
        this.handler = handler;
        this.data = data;
    }

    @Override
    public void onValue(JSONObject jsonObj) {
        handler.activity.callJs(
                jsonObj,
                data.optString("jsFunction"));
    }
}
