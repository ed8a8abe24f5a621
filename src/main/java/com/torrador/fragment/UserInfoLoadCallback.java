/*
 * Applies the user info result to UserHomeFragment2. On success it saves the user, then reads the
 * nickname and avatar URL back from the hrinsurance_user preferences. It shows the nickname if
 * there is one, and loads the avatar through the fragment's ImageLoader or shows the default head
 * icon. On error code 40002 it clears the session and applies the same three view changes that
 * updateLoginState makes when there is no token.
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
 * 获取用户信息结果回调
 */
class UserInfoLoadCallback implements ResultCallback<UserDTO> {

    final UserHomeFragment2 fragment;

    UserInfoLoadCallback(UserHomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(UserDTO user) {

        if (user != null) {

            // 更新本地缓存的用户信息
            JsBridgeHelper.saveUserInfo(user, fragment.getActivity());

            // 显示用户昵称
            String name = PreferenceUtil.getString(fragment.getActivity(), "hrinsurance_user", "user_nick_name", "");
            // An empty nickname keeps whatever nameText already showed, such as the cached value
            // set by updateLoginState.
            if (!StringUtils.isEmpty(name)) {
                fragment.nameText.setText(name);
            }

            // 显示用户头像
            String avatar = PreferenceUtil.getString(fragment.getActivity(), "hrinsurance_user", "user_avatar", "");
            // Uses imageLoader and displayOptions, which initViews sets. The URL's image then
            // replaces the cropped bitmap shown after request code 4.
            if (!StringUtils.isEmpty(avatar)) {// 若有头像

                fragment.imageLoader.displayImage(avatar, fragment.headImage, fragment.displayOptions);
            } else {// 无头像

                // 显示默认头像
                fragment.headImage.setImageResource(R.mipmap.user_head_icon);
            }
        }
    }

    @Override
    public void onError(ErrorDTO error) {

        if (error != null) {

            // Any error other than 40002, and a null error, leaves the screen and the session
            // unchanged.
            if (error.getErrorCode() == 40002) {

                // 清除原有的登陆用户信息
                JsBridgeHelper.clearUserSession(fragment.getActivity());
                fragment.loginLayout.setVisibility(View.VISIBLE);
                fragment.infoLayout.setVisibility(View.GONE);
                fragment.headImage.setImageResource(R.mipmap.user_head_icon);
            }
        }
    }
}
