package com.torrador.widget.viewpager;

/**
 * Exposes the number of pages and an icon resource id for each page.
 */
public interface IconPagerAdapter {

    /**
     * Get the number of pages in the adapter.
     *
     * @return page count
     */
    int getCount();

    /**
     * Get the icon resource id for a position in the adapter.
     *
     * @param position index (0-based) to return the resource id for
     * @return resource id
     */
    int getIconResId(int position);
}
