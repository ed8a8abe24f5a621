/*
 * Handles the welcome image configuration. It parses the body, stores the version and raw body
 * under welcome_version and welcome_data in hrinsurance_common, and shows the first entry of
 * welImgList_showing as the advertisement through StartActivity.showAdvertisement.
 */
package com.torrador.activity.nat.common;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.PreferenceUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class WelcomeConfigCallback implements ResultCallback<String> {
    final String version;
    final StartActivity activity;

    WelcomeConfigCallback(StartActivity startActivity, String str) {
        this.activity = startActivity;
        this.version = str;
    }

    @Override
    public void onSuccess(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            // Preferences are written only after parsing succeeds, so a body that is not JSON
            // keeps the previously stored welcome data.
            PreferenceUtil.put(this.activity, "hrinsurance_common", "welcome_version", this.version);
            PreferenceUtil.put(this.activity, "hrinsurance_common", "welcome_data", str);
            JSONArray jsonArray = jsonObject.optJSONArray("welImgList_showing");
            // A missing or empty list, or a first entry that is not an object, shows no
            // advertisement; only index 0 is ever used.
            if (jsonArray != null && jsonArray.length() > 0) {
                JSONObject jsonObject2 = jsonArray.optJSONObject(0);
                if (jsonObject2 != null) {
                    StartActivity.showAdvertisement(this.activity, jsonObject2);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
    }
}
