/*
 * Reports scrolls to a ScrollBottomListener, but only those that leave the view at or past the
 * bottom of its content. The listener is set with setScrollViewListener and may stay null, in
 * which case scrolls simply go unreported.
 */
package com.torrador.widget.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that tells its listener when a scroll reaches the bottom of its content.
 */
public class ObservableScrollView extends ScrollView {
    private ScrollBottomListener scrollViewListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(ScrollBottomListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        // A ScrollView holds at most one child, so this is that child; with no child the index is
        // -1 and the result is null.
        View content = getChildAt(getChildCount() - 1);
        // The bottom is reached when the content's bottom edge is no lower than the view's.
        if (scrollViewListener != null && content != null
                && content.getBottom() - (getHeight() + getScrollY()) <= 0) {
            // E.g. content bottom 2000, height 800, scrollY 1200 gives 2000 - 2000 = 0, so the
            // listener fires. It fires on every scroll event that ends there, not only the first.
            scrollViewListener.onScrollChanged(this, x, y, oldX, oldY);
        }
    }
}
