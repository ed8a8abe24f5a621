package com.torrador.fragment;

import android.view.View;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;

/**
 * 未读消息数量加载结果回调
 */
class UnreadCountCallback implements ResultCallback<Integer> {

    final UserHomeFragment2 fragment;

    UnreadCountCallback(UserHomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Integer num) {

        // The tip is visible while there are unread messages and hidden at 0. Errors leave it as
        // it is.
        if (num == 0) {// 未读消息数量为0

            fragment.messageTip.setVisibility(View.GONE);
        } else {// 未读消息数量不为0

            fragment.messageTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(ErrorDTO error) {

    }
}
