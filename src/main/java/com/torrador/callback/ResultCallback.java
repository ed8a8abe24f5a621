/*
 * Carries a typed success value or an ErrorDTO; the web callbacks use it to continue uploads and
 * token flows on either outcome.
 */
package com.torrador.callback;

import com.torrador.dto.ErrorDTO;

/**
 * ************************************************
 * 结果回调：成功或失败
 * ************************************************
 */

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onError(ErrorDTO error);
}
