/*
 * Builds the row of fare buttons from the server's list of amounts, sizing each to the screen
 * width. It then clicks the first button so the points cost and the selected amount are filled in
 * at once. Errors are ignored.
 */
package com.torrador.activity.nat.user.points;

import android.widget.Button;
import android.widget.LinearLayout;

import com.quarter365.R;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.ToastUtil;

class FareListCallback implements ResultCallback<String> {
    FareListCallback(ExchangeMobileActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onSuccess(String t) {
        // Expects a bracketed list such as ["10","20"]. Two characters or fewer count as an empty
        // list, and the brackets are cut off before splitting on commas.
        if (t.length() <= 2) return;
        String s = t.substring(1, t.length() - 1);
        String[] fares = s.split(",");
        if (fares == null) return;
        for (int i = 0; i < fares.length; ++i) {
            Button view = new Button(activity);
            String fare = fares[i].replace("\"", "");
            view.setText(fare + "元");
            view.setTextSize(2, 14.0F);
            view.setGravity(17);
            view.setPadding(0, 0, 0, 0);
            view.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.point_fare_selector));
            // Width is the screen width divided by the fare count plus one, and height is that
            // width over 2.2; 1080 px and 3 fares give 270 by 122.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ToastUtil.getScreenWidth(activity) / (fares.length + 1), (int) ((float) (ToastUtil.getScreenWidth(activity) / (fares.length + 1)) / 2.2F));
            params.setMargins(10, 0, 0, 0);
            view.setLayoutParams(params);
            activity.fareLayout.addView(view);
            view.setOnClickListener(new FareItemClickListener(this, fare));
            // Clicking the first button runs its FareItemClickListener, so a fare is selected
            // before the user touches anything.
            if (i == 0) {
                view.callOnClick();
            }
        }
    }

    @Override
    public void onError(ErrorDTO dto) {
    }

    final ExchangeMobileActivity activity;
}
