/*
 * Holds an OAuth-style access token, refresh token, user id and an absolute expiry time in epoch
 * milliseconds. It is built from JSON or a Bundle whose "expires_in" gives seconds remaining,
 * which setExpiresIn turns into an absolute time. toBundle turns that absolute time back into
 * seconds remaining, so a token written out by toBundle and read back by fromBundle keeps roughly
 * the same expiry.
 */
package com.elvenor.io.http.auth;

import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AccessToken {

    private String userId = "";
    private String accessToken = "";
    private String refreshToken = "";
    /**
     * Zero means no expiry was set; toBundle writes "0" for it, and setExpiresIn ignores "0", so
     * the zero survives a round trip.
     */
    private long expiresTime = 0l;

    public AccessToken() {
    }

    @Deprecated
    public AccessToken(String jsonData) {
        if (jsonData != null) {
            // Input without a "{" leaves every field at its default and reports nothing to the
            // caller.
            if (jsonData.indexOf("{") < 0) {
                return;
            }
            try {
                JSONObject json = new JSONObject(jsonData);
                this.setUserId(json.optString("uid"));
                this.setAccessToken(json.optString("access_token"));
                this.setExpiresIn(json.optString("expires_in"));
                this.setRefreshToken(json.optString("refresh_token"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * expiresTime is in seconds: for example, "3600" gives the current time plus 3,600,000 ms. A
     * null value makes the expiry the current time, and a non-numeric value throws
     * NumberFormatException.
     */
    public AccessToken(String token, String expiresTime) {
        this.accessToken = token;
        this.expiresTime = System.currentTimeMillis();
        if (expiresTime != null) {
            this.expiresTime += Long.parseLong(expiresTime) * 1000;
        }
    }

    /**
     * Returns null for empty input, for input without a "{", or when the JSON cannot be parsed. A
     * non-numeric "expires_in" still escapes as a NumberFormatException, because only
     * JSONException is caught.
     */
    public static AccessToken parseJson(String jsonData) {
        if (!TextUtils.isEmpty(jsonData)) {
            if (jsonData.indexOf("{") < 0) {
                return null;
            }
            try {
                JSONObject jsonObject = new JSONObject(jsonData);
                AccessToken token = new AccessToken();
                token.setUserId(jsonObject.optString("uid"));
                token.setAccessToken(jsonObject.optString("access_token"));
                token.setExpiresIn(jsonObject.optString("expires_in"));
                token.setRefreshToken(jsonObject.optString("refresh_token"));
                return token;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns null only for a null bundle. Missing keys become "", so an absent "expires_in"
     * leaves the expiry at 0.
     */
    public static AccessToken fromBundle(Bundle bundle) {
        AccessToken token = null;
        if (bundle != null) {
            token = new AccessToken();
            token.setUserId(getStringOrDefault(bundle, "uid", ""));
            token.setAccessToken(getStringOrDefault(bundle, "access_token", ""));
            token.setExpiresIn(getStringOrDefault(bundle, "expires_in", ""));
            token.setRefreshToken(getStringOrDefault(bundle, "refresh_token", ""));
        }
        return token;
    }

    /**
     * 判断session是否有效
     *
     * @return 返回true表明session有效，否则session无效。
     */
    public boolean isSessionValid() {
        // Only the token text is checked; expiresTime is not consulted, so an expired token still
        // counts as valid here.
        return !TextUtils.isEmpty(accessToken);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("uid", userId);
        bundle.putString("access_token", accessToken);
        bundle.putString("refresh_token", refreshToken);
        // The remaining seconds until expiry are written under this key, as fromBundle expects.
        long remainSeconds = expiresTime == 0 ? 0 : (expiresTime - System.currentTimeMillis()) / 1000;
        bundle.putString("expires_in", Long.toString(remainSeconds));
        return bundle;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("uid").append(": ").append(userId).append(", ");
        builder.append("access_token").append(": ").append(accessToken);
        builder.append(", ");
        builder.append("refresh_token").append(": ").append(refreshToken);
        builder.append(", ");
        // The absolute expiry in milliseconds is printed under the "expires_in" label, unlike
        // toBundle, which writes seconds remaining.
        builder.append("expires_in").append(": ").append(Long.toString(expiresTime));
        return builder.toString();
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
    }

    /**
     * An empty value or "0" leaves the previous expiry unchanged. Otherwise the expiry becomes now
     * plus the given seconds in milliseconds: for example, "60" gives now plus 60,000.
     */
    public void setExpiresIn(final String remainTime) {
        if (!TextUtils.isEmpty(remainTime) && !remainTime.equals("0")) {
            //设置过期的毫秒值
            setExpiresTime(System.currentTimeMillis() + Long.parseLong(remainTime) * 1000);
        }
    }

    private static String getStringOrDefault(Bundle bundle, String key, String defaultString) {
        if (null != bundle) {
            String value = bundle.getString(key);
            if (null != value) {
                return value;
            } else {
                return defaultString;
            }
        } else {
            return defaultString;
        }
    }
}
