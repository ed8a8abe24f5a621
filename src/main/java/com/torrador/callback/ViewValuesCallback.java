/*
 * Callback that passes a view together with its original and current values, so the receiver can
 * compare the two for that view.
 */
package com.torrador.callback;

import android.view.View;

public interface ViewValuesCallback<T> {

    /**
     * 根据View的原始值和当前值回调
     *
     * @param originalValues 该View原始业务或控制属性值
     * @param currentValues  该View当前的业务或控制属性值
     * @param targetView     目标View
     */
    void onViewValues(T originalValues, T currentValues, View targetView);
}
