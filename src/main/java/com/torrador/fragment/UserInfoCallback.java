/*
 * Handles the user info result for UserHomeFragment. On success it saves the user through
 * JsBridgeHelper, then redraws from preferences rather than from the returned object: it shows the
 * cached mobile number and a masked real name. On error code 40002 it clears the stored session
 * and calls the fragment's secondary callback, if set, with null. Other errors and null results
 * change nothing.
 */
package com.torrador.fragment;

import android.view.View;

import com.quarter365.R;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.dto.UserDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.PreferenceUtil;
import com.torrador.util.StringUtils;

/**
 * 用户信息请求结果回调
 */
class UserInfoCallback implements ResultCallback<UserDTO> {

    final UserHomeFragment fragment;

    UserInfoCallback(UserHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(UserDTO user) {

        if (user != null) {

            // 更新本地缓存的用户信息
            JsBridgeHelper.saveUserInfo(user, fragment.getContext());

            // 显示手机号
            fragment.mobileText.setText(PreferenceUtil.getString(fragment.getActivity(), "hrinsurance_user", "user_mobile", ""));
            // These values are read after saveUserInfo. An empty name hides the name field and
            // restores the default head icon.
            String name = PreferenceUtil.getString(fragment.getActivity(), "hrinsurance_user", "user_real_name", "");
            if (!StringUtils.isEmpty(name)) {// 有真实姓名

                fragment.realNameText.setVisibility(View.VISIBLE);
                fragment.headImage.setImageResource(R.mipmap.user_home_head_background);
                // Keeps only the last character after one star. For example, a three-character
                // name shows a star followed by its third character. A one-character name shows a
                // star followed by that character. The mask is always a single star.
                if (name.length() > 1) {
                    fragment.realNameText.setText("*" + name.substring(name.length()-1, name.length()));
                } else {
                    fragment.realNameText.setText("*" + name);
                }
            } else {

                fragment.realNameText.setVisibility(View.GONE);
                fragment.headImage.setImageResource(R.mipmap.user_head_icon);
            }
        }
    }

    @Override
    public void onError(ErrorDTO error) {

        if (error != null) {

            // Only code 40002 ends the session. Any other error leaves the screen and the stored
            // session unchanged.
            if (error.getErrorCode() == 40002) {

                // 清除原有的登陆用户信息
                JsBridgeHelper.clearUserSession(fragment.getActivity());
                // Called with null, so the receiver gets a signal only, not any data.
                if (fragment.getSecondaryCallback() != null) {
                    fragment.getSecondaryCallback().onValue(null);
                }
            }
        }
    }
}
