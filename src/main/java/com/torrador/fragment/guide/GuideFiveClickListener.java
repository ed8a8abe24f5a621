/*
 * Forwards a click on this listener's view to the GuideFragmentFive callback, which is read at
 * click time; no callback means nothing happens.
 */
package com.torrador.fragment.guide;

import android.view.View;

class GuideFiveClickListener implements View.OnClickListener {

    final GuideFragmentFive fragment;

    GuideFiveClickListener(GuideFragmentFive fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getCallback() != null) {
            fragment.getCallback().onValue(v);
        }
    }
}
