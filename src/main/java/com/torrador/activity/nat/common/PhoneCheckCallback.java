/*
 * Handles the check of whether a phone number is registered. True continues with loginByMobileCode
 * for the stored number and two null arguments, false shows a "not registered" toast, and errors
 * are ignored.
 */
package com.torrador.activity.nat.common;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.ToastUtil;

/**
 * 检测手机号是否注册
 */
class PhoneCheckCallback implements ResultCallback<Boolean> {
    /**
     * Number given at construction and used for the follow-up login.
     */
    String phone;
    final LoginActivity activity;

    PhoneCheckCallback(LoginActivity loginActivity, String phone) {
        this.activity = loginActivity;
        this.phone = phone;
    }

    public void onSuccess(Boolean bool) {
        if (bool) {
            this.activity.loginByMobileCode(this.phone, null, null);
        } else {
            ToastUtil.showToast(this.activity, "手机号未注册");
        }
    }

    public void onError(ErrorDTO errorDTO) {
    }
}
