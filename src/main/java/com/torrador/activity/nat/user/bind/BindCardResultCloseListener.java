/*
 * Close button on the bind result screen, which finishes without setting a result, unlike the done
 * button, which sets RESULT_OK.
 */
package com.torrador.activity.nat.user.bind;

import android.view.View;

class BindCardResultCloseListener implements View.OnClickListener {
    final BindCardResultActivity activity;

    BindCardResultCloseListener(BindCardResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
