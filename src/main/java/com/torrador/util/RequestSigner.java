/*
 * Signs outgoing requests with an MD5 over the sorted parameters, a timestamp and an app key taken
 * from resources. Checks incoming responses against an RSA public key taken from resources.
 * addCommonParams adds the fixed fields, calls sign, then stores sign and timestamp in the same
 * object. verifyResponse is independent and returns false on any failure.
 */
package com.torrador.util;

import android.content.Context;
import android.util.Base64;

import com.quarter365.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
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
     * and secs, then the app key: the string resource private_key.
     */
    public static String sign(JSONObject params, Context context, String secs) {
        List<String> keys = new ArrayList<String>();
        if (params != null) {
            Iterator<String> it = params.keys();
            while (it.hasNext()) {
                String key = it.next();
                // Skipping sign keeps an earlier signature out of the signed text when the same
                // object is signed again.
                if (!"sign".equals(key)) {
                    keys.add(key);
                }
            }
        }
        // Strings sort by character code, so uppercase letters sort before lowercase. The added
        // fields sort as platType, systemType, version.
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            // Every pair ends with &. For example, {a:1,b:2} with secs 100 gives
            // a=1&b=2&timestamp=100 followed by the key. optString writes numbers as text.
            sb.append(key).append('=').append(params.optString(key)).append('&');
        }
        sb.append("timestamp=").append(secs);
        sb.append(getAppKey(context));
        return Md5Utils.md5(sb.toString());
    }

    private static String getAppKey(Context context) {
        return context == null ? "" : context.getString(R.string.private_key);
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
            // sign is computed before timestamp is put into params. The timestamp therefore enters
            // the signed text only through the suffix, not also as a sorted pair.
            params.put("sign", sign(params, context, time));
            params.put("timestamp", time);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * The server signs each content: sign is the Base64 SHA256withRSA signature of the
     * responseObject text (as org.json writes it, "" when absent) followed by dateTime, checked
     * with the string resource public_key (Base64 X.509). A content without a valid sign fails.
     */
    public static boolean verifyResponse(JSONObject content, Context context) {
        if (content == null) {
            return false;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(
                    Base64.decode(context.getString(R.string.public_key), Base64.DEFAULT)));
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(key);
            // The two texts are joined with no separator before verification.
            signature.update((content.optString("responseObject") + content.optString("dateTime"))
                    .getBytes("UTF-8"));
            return signature.verify(Base64.decode(content.optString("sign"), Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }
}
