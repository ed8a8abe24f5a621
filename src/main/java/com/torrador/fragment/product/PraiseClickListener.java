package com.torrador.fragment.product;

import android.content.Intent;
import android.view.View;

import com.torrador.activity.nat.common.LoginActivity;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.StringUtils;

/**
 * Toggles the praise on the star shown by the fragment.
 */
class PraiseClickListener implements View.OnClickListener {
    final ProductInfoFragment fragment;

    PraiseClickListener(ProductInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Without a login token the user is sent to the login screen first
        if (StringUtils.isEmpty(JsBridgeHelper.getToken(fragment.getContext()))) {
            Intent intent = new Intent(fragment.getContext(),
                    LoginActivity.class);
            fragment.startActivity(intent);
        } else {
            // The label holds the state. "赞" means praised, so type "1" withdraws it; any other
            // label sends "0" to praise.
            if (fragment.praiseStarText.getText().toString().equals("赞")) {
                fragment.sendPraise(fragment.starId, "1");
            } else {
                fragment.sendPraise(fragment.starId, "0");
            }
        }
    }
}
