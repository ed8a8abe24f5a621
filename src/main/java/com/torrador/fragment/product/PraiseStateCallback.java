/*
 * Restyles a ProductInfoFragment's praise button, hand icon, count colour and label to match
 * whether the item is praised. Blue assets mark the praised state and grey ones the other; errors
 * change nothing.
 */
package com.torrador.fragment.product;

import com.quarter365.R;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;

class PraiseStateCallback implements ResultCallback<Boolean> {

    final ProductInfoFragment fragment;

    PraiseStateCallback(ProductInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Boolean isPraised) {
        // Returning when the fragment is detached keeps the views and getResources from being
        // touched with no host.
        if (!fragment.isAdded()) {
            return;
        }

        // isPraised is auto-unboxed here, so a null value would throw NullPointerException.
        if (isPraised) {
            fragment.praiseButton.setBackgroundResource(R.mipmap.photo_praise_background_blue);
            fragment.praiseHandButton.setBackgroundResource(R.mipmap.photo_praise_hand_blue);
            fragment.praiseCountText.setTextColor(fragment.getResources().getColor(R.color.blue));
            fragment.praiseStarText.setText("赞");
        } else {
            fragment.praiseButton.setBackgroundResource(R.mipmap.photo_praise_background);
            fragment.praiseHandButton.setBackgroundResource(R.mipmap.photo_praise_hand);
            fragment.praiseCountText.setTextColor(fragment.getResources().getColor(R.color.gray_praise));
            fragment.praiseStarText.setText("非赞");
        }
    }

    @Override
    public void onError(ErrorDTO error) {

    }
}
