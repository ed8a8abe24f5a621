package com.torrador.activity.nat.common;

import android.view.View;

class HideBannerClickListener implements View.OnClickListener {
    private final MainActivity activity;

    HideBannerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Hides the intro in the activity layout and inside the home fragment, then closes it
        // there.
        activity.functionIntroLayout.setVisibility(View.GONE);
        activity.homeFragment.setIntroVisibility(View.GONE);
        activity.homeFragment.closeIntro();
    }
}
