/*
 * Keeps vertical drags inside the list when it sits in a scrolling parent, by asking its ancestors
 * not to intercept the gesture.
 */
package com.torrador.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * 放在 ScrollView 里仍能自己滚动的 ListView：按下时请外层不要拦截触摸。
 */
public class MyListView extends ListView {

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Sent on each DOWN because the framework resets this request at the start of every
            // gesture; the request passes up through every ancestor.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
