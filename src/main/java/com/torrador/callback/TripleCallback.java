/*
 * Generic three-value callback, the three-argument counterpart of PairCallback.
 */
package com.torrador.callback;

/**
 * 三个参数回调
 */
public interface TripleCallback<T1, T2, T3> {
    void onTriple(T1 value1, T2 value2, T3 value3);
}
