/*
 * Forwards a click on the jump button to the GuideFragmentFour callback, which is read at click
 * time; no callback means nothing happens.
 */
package com.torrador.fragment.guide;

import android.view.View;

class GuideFourJumpListener implements View.OnClickListener {

    final GuideFragmentFour fragment;

    GuideFourJumpListener(GuideFragmentFour fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getCallback() != null) {
            fragment.getCallback().onValue(v);
        }
    }
}
