/*
 * Callback for the user info request: a non-null UserDTO is saved through JsBridgeHelper, the
 * screen is refreshed, and the stored avatar URL, if any, is shown in headImage.
 */
package com.torrador.activity.nat.user;

import com.torrador.dto.ErrorDTO;
import com.torrador.dto.UserDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.callback.ResultCallback;
import com.torrador.util.PreferenceUtil;
import com.torrador.util.StringUtils;

class UserInfoLoadCallback implements ResultCallback<UserDTO> {

    UserInfoLoadCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserDTO result) {

        if(result != null) {

            JsBridgeHelper.saveUserInfo(result, activity);
            activity.refreshUserInfo();

            // The avatar URL is read back from the hrinsurance_user preferences after saving, not
            // from the DTO; an empty value leaves headImage unchanged.
            String avatarUrl = PreferenceUtil.getString(activity,
                    "hrinsurance_user", "user_avatar", "");

            if(!StringUtils.isEmpty(avatarUrl)) {
                activity.imageLoader.displayImage(avatarUrl, activity.headImage, activity.displayOptions);
            }

        }  // if
    }

    /**
     * Errors are dropped, and the screen keeps whatever it already showed.
     */
    @Override
    public void onError(ErrorDTO error) {

    }

    final UserInfoActivity activity;

}  // UserInfoLoadCallback
