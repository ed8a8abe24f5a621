/*
 * Forwards every scroll offset change to a ScrollBottomListener after the ScrollView has handled
 * it; with no listener set, scrolls go unreported.
 */
package com.torrador.widget.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that tells its listener of every scroll.
 */
public class ObservableScrollview2 extends ScrollView {
    private ScrollBottomListener scrollViewListener;

    public ObservableScrollview2(Context context) {
        super(context);
    }

    public ObservableScrollview2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollview2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(ScrollBottomListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        // Calling super first lets the ScrollView do its own handling of the change before the
        // listener runs.
        super.onScrollChanged(x, y, oldX, oldY);
        // The listener may never have been set.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldX, oldY);
        }
    }
}
