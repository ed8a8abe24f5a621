/*
 * Handles the app update check for StartActivity. It stores the version and the raw response in
 * the hrinsurance_common preferences, then shows the update dialog when the response's minVersion
 * is above the installed version code.
 */
package com.torrador.activity.nat.common;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.PreferenceUtil;
import com.torrador.util.ToastUtil;

import org.json.JSONObject;

/**
 * 升级检查回调
 */
class AppUpdateCallback implements ResultCallback<String> {
    final String version;
    final StartActivity activity;

    AppUpdateCallback(StartActivity startActivity, String str) {
        this.activity = startActivity;
        this.version = str;
    }

    @Override
    public void onSuccess(String str) {
        // Both values are saved before parsing, so they are kept even when the body is not valid
        // JSON and the catch below runs.
        PreferenceUtil.put(this.activity, "hrinsurance_common", "app_version", this.version);
        PreferenceUtil.put(this.activity, "hrinsurance_common", "app_data", str);
        try {
            JSONObject jsonObject = new JSONObject(str);
            // optInt gives 0 for a missing minVersion, so the dialog appears only for a larger
            // value; for example, minVersion 12 against installed code 10 shows it.
            if (jsonObject.optInt("minVersion") > ToastUtil.getVersionCode(this.activity)) {
                this.activity.showUpdateDialog(jsonObject.optString("downUrl"), false);
                // Stopping the splash countdown keeps its onFinish from navigating away while the
                // dialog is shown.
                if (this.activity.countDownTimer != null) {
                    this.activity.countDownTimer.cancel();
                    this.activity.countDownTimer = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
    }
}
