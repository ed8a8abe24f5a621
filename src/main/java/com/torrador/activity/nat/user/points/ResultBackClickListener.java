/*
 * Click handler on the exchange result screen that opens UserPointsActivity again; the result
 * screen itself is not finished here.
 */
package com.torrador.activity.nat.user.points;

import android.content.Intent;
import android.view.View;

class ResultBackClickListener implements View.OnClickListener {
    ResultBackClickListener(ExchangeResultActivity activity1) {
        resultActivity = activity1;
    }

    public void onClick(View arg0) {
        resultActivity.startActivity(new Intent(resultActivity, UserPointsActivity.class));
    }

    final ExchangeResultActivity resultActivity;
}
