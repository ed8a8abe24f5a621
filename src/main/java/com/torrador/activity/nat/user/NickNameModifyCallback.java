/*
 * Callback for the nickname update request: a true result saves the nickname given at construction
 * through userApi and closes the edit screen; an error toasts its message.
 */
package com.torrador.activity.nat.user;

import com.torrador.dto.ErrorDTO;
import com.torrador.callback.ResultCallback;
import com.torrador.util.ToastUtil;

class NickNameModifyCallback implements ResultCallback<Boolean> {

    NickNameModifyCallback(UserNickNameModifyActivity activity, String nickName) {

        this.activity = activity;
        this.nickName = nickName;
    }

    @Override
    public void onSuccess(Boolean result) {

        if (result) {
            // The local copy is saved only after the server confirms, so a false result keeps the
            // old nickname and leaves the screen open.
            activity.userApi.saveNickname(nickName);
            activity.finish();
        }
    }

    @Override
    public void onError(ErrorDTO error) {

        if (error != null) ToastUtil.show(activity, error.getErrorMessage());
    }

    private final String nickName;

    private final UserNickNameModifyActivity activity;

}  // NickNameModifyCallback
