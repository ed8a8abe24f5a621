/*
 * Pages advance on a loop of delayed MSG_SCROLL messages: startAutoScroll posts one,
 * AutoScrollHandler calls scrollOnce for it, and scrollOnce moves a page and posts the next one.
 * Detaching drops the pending message and ends the loop until startAutoScroll is called again.
 */
package com.torrador.widget.viewpager;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 自动轮播的ViewPager：startAutoScroll后每隔interval毫秒翻到下一页，离开窗口时停止
 */
public class AutoScrollViewPager extends ViewPager {

    static final int MSG_SCROLL = 0;

    /**
     * 轮播间隔（毫秒）
     */
    private long interval = 3000;

    /**
     * Created along with the view, so its messages run on the thread that constructs the pager.
     */
    private final Handler scrollHandler = new AutoScrollHandler(this);

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 以当前间隔开始轮播
     */
    public void startAutoScroll() {
        // Dropping the pending message first keeps repeated calls from running two loops at once.
        scrollHandler.removeMessages(MSG_SCROLL);
        scrollHandler.sendEmptyMessageDelayed(MSG_SCROLL, interval);
    }

    /**
     * 以给定间隔（毫秒）开始轮播
     */
    public void startAutoScroll(int delayTimeInMills) {
        interval = delayTimeInMills;
        startAutoScroll();
    }

    /**
     * Moves one page on, then schedules the next move. Without an adapter or pages nothing moves,
     * but the schedule keeps running so pages set later scroll too.
     */
    void scrollOnce() {
        if (getAdapter() != null && getAdapter().getCount() > 1) {
            // Wraps to the first page, e.g. page 2 of 3 goes to (2 + 1) % 3 = 0.
            setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount(), true);
        }
        scrollHandler.sendEmptyMessageDelayed(MSG_SCROLL, interval);
    }

    @Override
    protected void onDetachedFromWindow() {
        scrollHandler.removeMessages(MSG_SCROLL);
        super.onDetachedFromWindow();
    }
}
