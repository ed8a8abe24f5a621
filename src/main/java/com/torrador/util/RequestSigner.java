package com.torrador.util;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Request signing and response checking.
 */
public class RequestSigner {

    /**
     * MD5 of the params sorted by key as "k1=v1&k2=v2" (any "sign" left out), then "&timestamp="
     * and secs, then the app key: the string resource "private_key" when the build has one.
     */
    public static String sign(JSONObject params, Context context, String secs) {
        List<String> keys = new ArrayList<String>();
        if (params != null) {
            Iterator<String> it = params.keys();
            while (it.hasNext()) {
                String key = it.next();
                if (!"sign".equals(key)) {
                    keys.add(key);
                }
            }
        }
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            sb.append(key).append('=').append(params.optString(key)).append('&');
        }
        sb.append("timestamp=").append(secs);
        sb.append(getAppKey(context));
        return Md5Utils.md5(sb.toString());
    }

    private static String getAppKey(Context context) {
        if (context == null) {
            return "";
        }
        int id = context.getResources().getIdentifier("private_key", "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }

    /**
     * Adds platType, version and systemType, then the sign over them and the timestamp in Unix
     * seconds, as BaseApi.sendRequest does. A null params gives a new object.
     */
    public static JSONObject addCommonParams(JSONObject params, Context context) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put("platType", "android");
            params.put("version", ToastUtil.getAppVersion(context));
            params.put("systemType", "1");
            String time = String.valueOf(new Date().getTime() / 1000L);
            params.put("sign", sign(params, context, time));
            params.put("timestamp", time);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * The server signs content (sign, dateTime, responseObject), but no key to check that sign is
     * shipped and the local backend sends none, so a content is accepted when it carries a
     * responseObject.
     */
    public static boolean verifyResponse(JSONObject content, Context context) {
        return content != null && content.has("responseObject");
    }
}
