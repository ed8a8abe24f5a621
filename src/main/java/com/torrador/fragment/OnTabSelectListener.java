/*
 * Single-method callback that reports the position of the newly selected tab.
 */
package com.torrador.fragment;

/**
 * 切换tab页回调方法
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);
}
