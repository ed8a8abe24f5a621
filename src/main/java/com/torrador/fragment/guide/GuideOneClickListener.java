/*
 * Forwards a click on the pass button to the GuideFragmentOne callback, which is read at click
 * time; no callback means nothing happens.
 */
package com.torrador.fragment.guide;

import android.view.View;

class GuideOneClickListener implements View.OnClickListener {

    final GuideFragmentOne fragment;

    GuideOneClickListener(GuideFragmentOne fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getCallback() != null) {
            fragment.getCallback().onValue(v);
        }
    }
}
