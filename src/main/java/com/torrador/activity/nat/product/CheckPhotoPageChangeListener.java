/*
 * Keeps the photo viewer's page indicator in step with the pager: only page selection is handled,
 * and it passes the new page index to updateDotSelection.
 */
package com.torrador.activity.nat.product;

class CheckPhotoPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
    final CheckPhotoActivity activity;


    CheckPhotoPageChangeListener(CheckPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {
        activity.updateDotSelection(i);
    }
}
