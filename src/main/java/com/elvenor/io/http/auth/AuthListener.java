package com.elvenor.io.http.auth;

import android.os.Bundle;

import com.elvenor.io.http.exception.SoaringException;

public interface AuthListener {

    /**
     * 成功后回调
     *
     * @param values 返回的参数数据
     */
    public void onComplete(Bundle values);

    /**
     * 失败时回调
     *
     * @param error 内含错误信息
     */
    public void onError(SoaringException error);

    /**
     * Takes no arguments, so neither values nor an error reach the listener.
     */
    public void onCancel();
}
