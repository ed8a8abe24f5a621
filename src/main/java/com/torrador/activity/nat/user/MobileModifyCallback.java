/*
 * Callback for the mobile number change submission: a true result toasts, clears the stored user
 * session, opens LoginActivity and finishes this screen; errors are handled only for codes 213 and
 * 40002.
 */
package com.torrador.activity.nat.user;

import android.content.Intent;

import com.torrador.activity.nat.common.LoginActivity;
import com.torrador.dto.ErrorDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.callback.ResultCallback;
import com.torrador.util.ToastUtil;

class MobileModifyCallback implements ResultCallback<Boolean> {

    MobileModifyCallback(UserMobileModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Boolean result) {

        // A false result leaves the screen open with no message.
        if (result) {

            ToastUtil.show(activity, "手机号修改成功");
            JsBridgeHelper.clearUserSession(activity);

            Intent intent = new Intent(activity, LoginActivity.class);
            // Passed as the int 1; HandPwdVerifyListener uses the same key with a String value.
            intent.putExtra("where_from", 1);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public void onError(ErrorDTO error) {

        if (error != null) {

            // Code 213 shows the server message; any other code besides 40002 is ignored with no
            // feedback.
            if (error.getErrorCode() == 213) {
                ToastUtil.show(activity, error.getErrorMessage());
            } else if (error.getErrorCode() == 40002) {

                //用户登录无效
                JsBridgeHelper.startLoginActivity(activity);
            }
        }
    }

    final UserMobileModifyActivity activity;

}  // MobileModifyCallback
