/*
 * Handles the registration submit response: a non-empty token gets a toast and is saved through
 * saveUserToken, while errors show their message and two error codes get further handling.
 */
package com.torrador.activity.nat.common;

import com.quarter365.R;
import com.torrador.dto.ErrorDTO;
import com.torrador.callback.ResultCallback;
import com.torrador.util.StringUtils;
import com.torrador.util.ToastUtil;

class RegisterResultCallback implements ResultCallback<String> {
    private final RegisterActivity activity;

    RegisterResultCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        if (!StringUtils.isEmpty(data)) {
            String thirdToken = activity.getIntent().getStringExtra("third_token");
            // A non-empty third_token extra on the launching intent picks the third-party binding
            // message instead of the plain registration one.
            if (!StringUtils.isEmpty(thirdToken)) {
                ToastUtil.show(activity, activity.getResources().getString(R.string.third_band_success));
            } else {
                ToastUtil.show(activity, activity.getResources().getString(R.string.register_success));
            }
            activity.saveUserToken(data);
        }
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
        if (errorDTO != null) {
            ToastUtil.show(activity, errorDTO.getErrorMessage());
            // 216 closes the screen and 213 increments the activity's index; other codes only show
            // the toast.
            if (errorDTO.getErrorCode() == 216) {
                activity.finish();
            } else if (errorDTO.getErrorCode() == 213) {
                activity.index++;
            }
        }
    }
}
