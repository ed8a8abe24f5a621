/*
 * On success, saves the configuration version and the raw body under config_version and
 * config_data in hrinsurance_common, then moves StartActivity on through goHome.
 */
package com.torrador.activity.nat.common;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.PreferenceUtil;

/**
 * 配置管理回调
 */
class ConfigDataCallback implements ResultCallback<String> {
    final String version;
    final StartActivity activity;

    ConfigDataCallback(StartActivity startActivity, String str) {
        this.activity = startActivity;
        this.version = str;
    }

    @Override
    public void onSuccess(String str) {
        PreferenceUtil.put(this.activity, "hrinsurance_common", "config_version", this.version);
        PreferenceUtil.put(this.activity, "hrinsurance_common", "config_data", str);
        // goHome runs only after both preferences are written; an error never reaches this call.
        this.activity.goHome();
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
    }
}
