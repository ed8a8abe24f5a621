/*
 * Forwards a tap on the primary web page's back button to goBackOrFinish, which finishes that
 * activity when its web view exists.
 */
package com.torrador.activity.h5.common;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
    final PrimaryWebActivity activity;
    BackButtonListener(PrimaryWebActivity activity) {
        this.activity = activity;
    }
    // implementation of the View.OnClickListener interface

    @Override
    public void onClick(View v) {
        activity.goBackOrFinish();
    }
};
