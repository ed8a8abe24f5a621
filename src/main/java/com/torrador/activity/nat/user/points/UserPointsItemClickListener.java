/*
 * Routes taps on the user points menu by list position. 0 shows a tip dialog, and 1 and 2 open the
 * mobile and Alipay exchange screens with the current points and matching rate. 3 opens the points
 * detail list.
 */
package com.torrador.activity.nat.user.points;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class UserPointsItemClickListener implements AdapterView.OnItemClickListener {
    UserPointsItemClickListener(UserPointsActivity activity1) {
        activity = activity1;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = null;
        // The positions are fixed, so reordering menu rows means changing these cases; any other
        // position does nothing.
        switch (position) {
            case 0:
                activity.showDetailTipDialog();
                break;
            case 1:
                intent = new Intent (activity, ExchangeMobileActivity.class);
                // Points are passed as the displayed text, so they are whatever the screen
                // currently shows, not a new server value.
                intent.putExtra("user_points", activity.pointsValueTextView.getText().toString());
                intent.putExtra("mobile_rate", activity.pendingCount);
                activity.startActivity(intent);
                break;
            case 2:
                intent = new Intent (activity, ExchangeAlipayActivity.class);
                intent.putExtra("user_points", activity.pointsValueTextView.getText().toString());
                intent.putExtra("alipay_rate", activity.extraCount);
                activity.startActivity(intent);
                break;
            case 3:
                intent = new Intent (activity, UserPointsDetailActivity.class);
                activity.startActivity(intent);
                break;
            default:
                break;
        }
    }

    final UserPointsActivity activity;
}
