/*
 * Carries app credentials for an authorization flow. The package name and its key hash come from
 * the Context, not from the caller. toBundle writes all five values, but fromBundle reads back
 * only the app key, redirect URI and scope, and rebuilds the other two from the given context. So
 * a bundle read back under another context can yield a different package name and key hash. A null
 * bundle makes fromBundle throw NullPointerException. Missing keys pass null into the constructor.
 */
package com.elvenor.io.http.auth;

import android.content.Context;
import android.os.Bundle;

import com.vendor.sdk.util.KeyHashUtil;

public class AuthConfig {

    private String appKey = "";
    private String redirectUri = "";
    private String scope = "";
    private String packageName = "";
    private String keyHash = "";

    public AuthConfig(Context context, String appKey, String redirectUri, String scope) {
        this.appKey = appKey;
        this.redirectUri = redirectUri;
        this.scope = scope;
        packageName = context.getPackageName();
        keyHash = KeyHashUtil.getKeyHash(context, packageName);
    }

    public String getAppKey() {
        return appKey;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public String getScope() {
        return scope;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getKeyHash() {
        return keyHash;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("appKey", appKey);
        bundle.putString("redirectUri", redirectUri);
        bundle.putString("scope", scope);
        bundle.putString("packagename", packageName);
        bundle.putString("key_hash", keyHash);
        return bundle;
    }

    public static AuthConfig fromBundle(Context context, Bundle bundle) {
        String appKey = bundle.getString("appKey");
        String redirectUri = bundle.getString("redirectUri");
        String scope = bundle.getString("scope");
        return new AuthConfig(context, appKey, redirectUri, scope);
    }
}
