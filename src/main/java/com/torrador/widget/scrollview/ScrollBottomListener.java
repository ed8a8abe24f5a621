/*
 * Callback shared by both observable scroll views; it gets the view, its new (x, y) scroll offsets
 * and its previous (oldX, oldY) ones.
 */
package com.torrador.widget.scrollview;

import android.widget.ScrollView;

/**
 * Hears the scrolls of ObservableScrollView (those that reach its bottom) and ObservableScrollview2
 * (every scroll).
 */
public interface ScrollBottomListener {

    void onScrollChanged(ScrollView scrollView, int x, int y, int oldX, int oldY);
}
