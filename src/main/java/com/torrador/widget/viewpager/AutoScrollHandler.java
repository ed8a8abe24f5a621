/*
 * Handler for AutoScrollViewPager that turns each MSG_SCROLL message into one scrollOnce call,
 * which in turn posts the next message.
 */
package com.torrador.widget.viewpager;

import android.os.Handler;
import android.os.Message;

/**
 * 轮播计时：每条消息翻一页
 */
class AutoScrollHandler extends Handler {

    final AutoScrollViewPager pager;

    AutoScrollHandler(AutoScrollViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void handleMessage(Message msg) {
        // Other message codes are ignored.
        if (msg.what == AutoScrollViewPager.MSG_SCROLL) {
            pager.scrollOnce();
        }
    }
}
