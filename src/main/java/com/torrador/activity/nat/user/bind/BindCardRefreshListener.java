/*
 * Click handler that asks BindCardActivity to load the image code again.
 */
package com.torrador.activity.nat.user.bind;

import android.view.View;

class BindCardRefreshListener implements View.OnClickListener {
    final BindCardActivity activity;


    BindCardRefreshListener(BindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.loadImageCode();
    }
}
