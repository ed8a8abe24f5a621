/*
 * Stores and forwards the token from a raw token reply, and passes errors through to the caller
 * unchanged.
 */
package com.torrador.api;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.PreferenceUtil;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the raw token reply. A "token" that passes the StringUtils.isEmpty check is stored and handed
 * on; otherwise the caller gets error 40002.
 */
class TokenLoginListener implements ResultCallback<String> {
    final UserApi api;
    final ResultCallback callback;

    TokenLoginListener(UserApi userApi, ResultCallback resultCallback) {
        this.api = userApi;
        this.callback = resultCallback;
    }

    @Override
    public void onSuccess(String response) {
        // A response failing the StringUtils.isEmpty check is not parsed.
        if (!StringUtils.isEmpty(response)) {
            try {
                JSONObject object = new JSONObject(response);
                String token = object.optString("token");
                if (StringUtils.isEmpty(token)) {
                    ErrorDTO dto = new ErrorDTO();
                    dto.setErrorCode(40002);
                    this.callback.onError(dto);
                    return;
                }
                // Written to the "hrinsurance_user" group under "user_token", the same group
                // InsuranceApi.saveUserValue and getUserValue use, before the caller is told.
                PreferenceUtil.putString(this.api.getContext(), "hrinsurance_user", "user_token", token);
                this.callback.onSuccess(token);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
        // No retry or count change here, unlike the listeners that use retryCount.
        this.callback.onError(errorDTO);
    }
}
