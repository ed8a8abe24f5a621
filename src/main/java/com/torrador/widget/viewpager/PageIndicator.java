package com.torrador.widget.viewpager;

import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;

/**
 * Because this interface extends OnPageChangeListener, every indicator must implement the page
 * scroll, selection and state callbacks as well as the binding methods below.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
	
    /**
     * Bind the indicator to a ViewPager.
     *
     * @param view the {@link ViewPager}
     */
    void setViewPager(ViewPager view);

    /**
     * Bind the indicator to a View Pager.
     *
     * @param view         the {@link ViewPager}
     * @param initialPosition the initial page index to show
     */
    void setViewPager(ViewPager view, int initialPosition);

    /**
     * Set the current page of both the ViewPager and indicator.
     * <p>
     * This <strong>must</strong> be used if you need to set the page before the views are drawn on screen.
     *
     * @param item the new page
     */
    void setCurrentItem(int item);

    /**
     * Set a page change listener which will receive forwarded events.
     *
     * @param listener a {@link OnPageChangeListener}
     */
    void setOnPageChangeListener(OnPageChangeListener listener);

    /**
     * Notify the indicator that the fragment list has changed.
     */
    void notifyDataSetChanged();
}
