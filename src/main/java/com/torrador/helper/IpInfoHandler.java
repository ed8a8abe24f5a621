/*
 * Finishes the combined device-info reply once the IP string arrives. It adds the IP to the
 * nativeData that the caller has partly filled, wraps nativeData with jsData as {nativeData,
 * jsData}, and passes the result to the stored callback.
 */
package com.torrador.helper;

import com.torrador.callback.ValueCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class IpInfoHandler implements ValueCallback<String> {
    final JSONObject nativeData;
    final JSONObject jsData;
    final ValueCallback callback;

    IpInfoHandler(JSONObject nativeData, JSONObject jsData, ValueCallback callback) {
        this.nativeData = nativeData;
        this.jsData = jsData;
        this.callback = callback;
    }

    @Override
    public void onValue(String value) {
        try {
            // The caller's nativeData object is changed in place. If any put throws, the callback
            // is never called.
            nativeData.put("ip", value);
            JSONObject json = new JSONObject();
            json.put("nativeData", nativeData);
            json.put("jsData", jsData);
            callback.onValue(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
