/*
 * Answers the single "ip" instruction. The IP string is put into nativeData, which is still empty
 * when JsBridgeHelper creates this handler. It is then wrapped with jsData as {nativeData, jsData}
 * and sent to the stored callback.
 */
package com.torrador.helper;

import com.torrador.callback.ValueCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class IpResultHandler implements ValueCallback<String> {
    final JSONObject nativeData;
    final JSONObject jsData;
    final ValueCallback callback;

    IpResultHandler(JSONObject nativeData, JSONObject jsData, ValueCallback callback) {
        this.nativeData = nativeData;
        this.jsData = jsData;
        this.callback = callback;
    }

    @Override
    public void onValue(String value) {
        try {
            nativeData.put("ip", value);
            JSONObject json = new JSONObject();
            json.put("nativeData", nativeData);
            json.put("jsData", jsData);
            // On a JSONException the error is only printed and the callback receives nothing.
            callback.onValue(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
