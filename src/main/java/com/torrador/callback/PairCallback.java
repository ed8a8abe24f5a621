/*
 * Generic callback that delivers two values together in one onResult call.
 */
package com.torrador.callback;

public interface PairCallback<T1, T2> {
    void onResult(T1 value1, T2 value2);
}
