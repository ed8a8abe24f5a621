/*
 * Applies the server's reply to a praise or withdraw request. A non-empty reply restyles the
 * fragment's praise button and becomes the new count shown; an error shows its message as a toast.
 * The praiseType given at construction is the value sendPraise sent, and it alone picks the style.
 * The callback writes straight into the fragment's package-private views.
 */
package com.torrador.fragment.product;

import com.quarter365.R;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.ToastUtil;

class PraiseResultCallback implements ResultCallback<String> {
    final ProductInfoFragment fragment;
    final String praiseType;

    PraiseResultCallback(ProductInfoFragment fragment, String praiseType) {
        this.fragment = fragment;
        this.praiseType = praiseType;
    }

    @Override
    public void onSuccess(String s) {
        // Skips the update once the fragment is detached, since getResources() needs an attached
        // fragment.
        if (!fragment.isAdded()) {
            return;
        }
        // An empty or null reply leaves every view unchanged.
        if (!"".equals(s) && s != null) {
            // A successful praise ("0") shows the blue style and the "赞" label, so the next click
            // withdraws. A successful withdraw switches to gray and "非赞".
            if (praiseType.equals("0")) {
                fragment.praiseButton.setBackgroundResource(R.mipmap.photo_praise_background_blue);
                fragment.praiseHandButton.setBackgroundResource(R.mipmap.photo_praise_hand_blue);
                fragment.praiseCountText.setTextColor(fragment.getResources().getColor(R.color.blue));
                fragment.praiseStarText.setText("赞");
                // The reply string itself is shown as the new praise count.
                fragment.praiseCountText.setText(s);
            } else {
                fragment.praiseButton.setBackgroundResource(R.mipmap.photo_praise_background);
                fragment.praiseHandButton.setBackgroundResource(R.mipmap.photo_praise_hand);
                fragment.praiseCountText.setTextColor(fragment.getResources().getColor(R.color.gray_praise));
                fragment.praiseStarText.setText("非赞");
                fragment.praiseCountText.setText(s);
            }
        }
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
        // A null error shows nothing.
        if (errorDTO != null) {
            ToastUtil.show(fragment.getContext(), errorDTO.getErrorMessage());
        }
    }
}
