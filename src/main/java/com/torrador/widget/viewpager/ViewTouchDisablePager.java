/*
 * ViewPager that ignores all touch input by neither intercepting nor consuming touches, so pages
 * change only through code.
 */
package com.torrador.widget.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 禁止手势滑动的ViewPager：页面只随setCurrentItem切换（如底部tab）
 */
public class ViewTouchDisablePager extends ViewPager {

    public ViewTouchDisablePager(Context context) {
        super(context);
    }

    public ViewTouchDisablePager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Touches go straight to the page's own views; the pager never starts a drag.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Reporting the event as unhandled lets it go back to the parent instead of moving the
        // pager.
        return false;
    }
}
