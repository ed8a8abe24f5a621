/*
 * Forwards a click on the pass button to the GuideFragmentThree callback, which is read at click
 * time; no callback means nothing happens.
 */
package com.torrador.fragment.guide;

import android.view.View;

class GuideThreeClickListener implements View.OnClickListener {

    final GuideFragmentThree fragment;

    GuideThreeClickListener(GuideFragmentThree fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getCallback() != null) {
            fragment.getCallback().onValue(v);
        }
    }
}
