// Stand-in for the Weibo SDK (not served): sign-in answers at once with a session for a uid made for this device.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

import java.util.UUID;

public class SsoHandler {
    private static String fallbackDeviceId;

    private final Activity activity;

    public SsoHandler(Activity activity, AuthInfo authInfo) {
        this.activity = activity;
    }

    /** onComplete gets a Bundle from which Oauth2AccessToken.parseAccessToken reads a valid session. */
    public void authorize(WeiboAuthListener listener) {
        // Unlike the Weibo SDK, which opens Weibo and answers through authorizeCallBack, this stub
        // answers at once with the same uid on every call for a device, a random token and a
        // one-day expiry.
        String uid = String.valueOf(Math.abs(
                UUID.nameUUIDFromBytes(("weibo:" + deviceId()).getBytes()).getMostSignificantBits() % 10000000000L));
        Bundle values = new Bundle();
        values.putString("uid", uid);
        values.putString("access_token", UUID.randomUUID().toString().replace("-", ""));
        values.putString("expires_in", "86400");
        if (listener != null) {
            listener.onComplete(values);
        }
    }

    /** The answer was given in authorize, so there is nothing to hand on. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }

    private String deviceId() {
        String id = null;
        if (activity != null) {
            id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (id == null || id.length() == 0) {
            synchronized (SsoHandler.class) {
                if (fallbackDeviceId == null) {
                    fallbackDeviceId = UUID.randomUUID().toString();
                }
                id = fallbackDeviceId;
            }
        }
        return id;
    }
}
