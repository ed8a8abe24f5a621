/*
 * Waits for the slide-out animation of MainBottomFragment's bottom bar to end and then hides the
 * bar; the start and repeat callbacks are left empty.
 */
package com.torrador.fragment;

import android.view.View;
import android.view.animation.Animation;

/**
 * 底部菜单滑出动画监听：动画结束后隐藏菜单
 */
class BottomBarSlideListener implements Animation.AnimationListener {

    /**
     * The fragment whose bottomBarLayout is hidden; it is read only when the animation ends.
     */
    final MainBottomFragment fragment;

    BottomBarSlideListener(MainBottomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The bar has slid out of sight; GONE gives its space back to the pages.
        fragment.bottomBarLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
