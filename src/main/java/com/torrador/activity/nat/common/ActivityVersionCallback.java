/*
 * Result callback for StartActivity that, after a successful request, stores the version string
 * given to its constructor under activity_version in the hrinsurance_activity preferences, while
 * an error leaves the stored value as it was.
 */
package com.torrador.activity.nat.common;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.PreferenceUtil;

class ActivityVersionCallback implements ResultCallback<String> {
    /**
     * Version captured when the request is started; the response body itself is never stored.
     */
    final String version;
    final StartActivity activity;

    ActivityVersionCallback(StartActivity startActivity, String str) {
        this.activity = startActivity;
        this.version = str;
    }

    @Override
    public void onSuccess(String str) {
        PreferenceUtil.put(this.activity, "hrinsurance_activity", "activity_version", this.version);
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
    }
}
