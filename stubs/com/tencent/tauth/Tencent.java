// Stand-in for the QQ SDK (not served): sign-in with an openid made for this device; shares are kept and reported sent.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The members that the app calls. Answers go to the listener at once.
 */
public class Tencent {
    private static final List<Bundle> sharedBundles = new ArrayList<Bundle>();
    private static String fallbackDeviceId;

    private final Context context;
    private String openId;

    private Tencent(Context context) {
        this.context = context;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(context == null ? null : context.getApplicationContext());
    }

    /** Every Bundle shared so far, to QQ or Qzone, oldest first. */
    public static synchronized List<Bundle> getSharedBundles() {
        return new ArrayList<Bundle>(sharedBundles);
    }

    /** Whether this instance has signed in. */
    public boolean isSessionValid() {
        // Unlike the QQ SDK, which checks a token and its expiry, this only tells whether login
        // has run on this instance.
        return openId != null;
    }

    /** Signs in: onComplete gets a JSONObject whose "openid" is made for this device. */
    public int login(Activity activity, String scope, IUiListener listener) {
        // This stub answers at once without opening QQ, with the same openid on every login on a
        // device.
        openId = UUID.nameUUIDFromBytes(("qq:" + deviceId(context)).getBytes()).toString()
                .replace("-", "").toUpperCase(Locale.US);
        JSONObject response = new JSONObject();
        try {
            response.put("ret", 0);
            response.put("openid", openId);
        } catch (JSONException e) {
            // put with a non-null key and a String value does not throw
        }
        if (listener != null) {
            listener.onComplete(response);
        }
        return 0;
    }

    /** Shares to QQ. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        share(params, listener);
    }

    /** Shares to Qzone. */
    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(params, listener);
    }

    /** Answers were already given when the requests were made, so there is nothing to hand on. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data,
            IUiListener listener) {
        // Always false here, and the listener is never called; with the QQ SDK, this call delivers
        // the login and share answers.
        return false;
    }

    private static void share(Bundle params, IUiListener listener) {
        synchronized (Tencent.class) {
            sharedBundles.add(params);
        }
        if (listener != null) {
            JSONObject response = new JSONObject();
            try {
                response.put("ret", 0);
            } catch (JSONException e) {
                // put with a non-null key does not throw
            }
            listener.onComplete(response);
        }
    }

    private static synchronized String deviceId(Context context) {
        String id = null;
        if (context != null) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (id == null || id.length() == 0) {
            if (fallbackDeviceId == null) {
                fallbackDeviceId = UUID.randomUUID().toString();
            }
            id = fallbackDeviceId;
        }
        return id;
    }
}
