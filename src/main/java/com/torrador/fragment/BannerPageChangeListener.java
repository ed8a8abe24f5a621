/*
 * Keeps the banner's indicator dots in step with the pager: when a page is selected, every dot in
 * the fragment's dotViews list is painted gray, then the dot at the position modulo the dot count
 * is painted white.
 */
package com.torrador.fragment;

import android.support.v4.view.ViewPager;

import com.quarter365.R;

/**
 * 轮播图状态监听器
 */
class BannerPageChangeListener implements ViewPager.OnPageChangeListener {

    final HomeBannerFragment outer;

    int selectedPosition;

    BannerPageChangeListener(HomeBannerFragment outer) {
        this.outer = outer;
        selectedPosition = 0;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < outer.dotViews.size(); i++) {
            // The modulo maps a pager position onto a dot index; for example, position 7 with 3
            // dots selects dot 1.
            selectedPosition = position % outer.dotViews.size();
            outer.dotViews.get(i).setBackgroundResource(R.drawable.dot_gray_shape);
        }
        outer.dotViews.get(selectedPosition).setBackgroundResource(R.drawable.dot_white_shape);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
