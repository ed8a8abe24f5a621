/*
 * Forwards a click on the pass button to the GuideFragmentFour callback, which is read at click
 * time; no callback means nothing happens.
 */
package com.torrador.fragment.guide;

import android.view.View;

class GuideFourPassListener implements View.OnClickListener {

    final GuideFragmentFour fragment;

    GuideFourPassListener(GuideFragmentFour fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getCallback() != null) {
            fragment.getCallback().onValue(v);
        }
    }
}
