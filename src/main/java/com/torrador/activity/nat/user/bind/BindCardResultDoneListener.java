/*
 * Done button on the bind result screen; RESULT_OK is set before finish so the activity that
 * started it for a result receives it.
 */
package com.torrador.activity.nat.user.bind;

import android.app.Activity;
import android.view.View;

class BindCardResultDoneListener implements View.OnClickListener {
    final BindCardResultActivity activity;

    BindCardResultDoneListener(BindCardResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }
}
