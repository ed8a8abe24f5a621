/*
 * Updates the follow controls after a follow or unfollow request returns the new follower count.
 * attentionState is the state value that was sent with the request. "0" switches the label and
 * background to the followed look; any other value switches them to the unfollowed look. The count
 * text is set in both cases.
 */
package com.torrador.activity.nat.product;

import com.quarter365.R;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.ToastUtil;

class AttentionCallback implements ResultCallback<String> {
    final ProductDetailActivity activity;
    final String attentionState;

    AttentionCallback(ProductDetailActivity productDetailActivity, String state) {
        this.activity = productDetailActivity;
        this.attentionState = state;
    }

    @Override
    public void onSuccess(String focusNum) {
        // An empty or null count leaves the label, count and background unchanged.
        if (!"".equals(focusNum) && focusNum != null) {
            if (attentionState.equals("0")) {
                activity.attentionText.setText("已关注");
                activity.focusNumberText.setText(focusNum);
                activity.attentionLayout.setBackgroundResource(R.mipmap.product_attention);
                return;
            }
            activity.attentionText.setText("关注");
            activity.focusNumberText.setText(focusNum);
            activity.attentionLayout.setBackgroundResource(R.mipmap.product_attention_no);
        }
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
        if (errorDTO != null){
            ToastUtil.show(activity, errorDTO.getErrorMessage());
        }
    }
}
