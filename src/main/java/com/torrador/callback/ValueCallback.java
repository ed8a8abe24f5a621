/*
 * Single-value callback, used in the web screen for dialog choices, file paths and JSON results.
 */
package com.torrador.callback;

/**
 * ************************************************
 * 单值回调
 * ************************************************
 */

public interface ValueCallback<T> {
    void onValue(T value);
}
