/*
 * Splits the version check response into four version strings and passes each to the matching
 * check on StartActivity, after setting pendingJump so that the splash countdown hands over to
 * handleVersionResult. On error, the server's message is shown as a toast.
 */
package com.torrador.activity.nat.common;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.ToastUtil;

import org.json.JSONObject;

/**
 * 版本检查回调操作
 */
class VersionCheckCallback implements ResultCallback<JSONObject> {
    final StartActivity activity;

    VersionCheckCallback(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void onSuccess(JSONObject jSONObject) {
        // Set before the checks run, so a countdown that ends while they are pending takes the
        // pendingJump branch.
        this.activity.pendingJump = true;
        // optString never returns null, so each check gets a string even when its key is missing.
        String updateVersion = jSONObject.optString("updateVersion");
        String configVersion = jSONObject.optString("configVersion");
        String nativeInfo = jSONObject.optString("nativeH5Version");
        String welcomeVersion = jSONObject.optString("welcomeImgVersion");
        this.activity.checkAppVersion(updateVersion);
        this.activity.checkConfigVersion(configVersion);
        this.activity.checkActivityVersion(nativeInfo);
        StartActivity.checkWelcomeVersion(this.activity, welcomeVersion);
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
        if (errorDTO != null) {
            ToastUtil.showToast(this.activity, errorDTO.getErrorMessage());
        }
    }
}
