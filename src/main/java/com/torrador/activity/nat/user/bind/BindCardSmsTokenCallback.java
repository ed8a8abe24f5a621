/*
 * Handles the image-code token: the returned id becomes the activity's graphId, and the image code
 * layout is made visible.
 */
package com.torrador.activity.nat.user.bind;

import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.torrador.api.InsuranceApi;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;

class BindCardSmsTokenCallback implements ResultCallback<String> {
    final BindCardActivity activity;

    BindCardSmsTokenCallback(BindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // Once this layout is visible, BindCardSubmitListener asks for an image code before it
        // sends the SMS.
        this.activity.imageCodeLayout.setVisibility(View.VISIBLE);
        this.activity.graphId = result;
        // The image for this graphId is shown, as the login screen does.
        ImageLoader.getInstance().displayImage(InsuranceApi.graphValueUrl + result, this.activity.imageCodeView);
    }

    /**
     * Errors are ignored, so the image code area stays as it was.
     */
    @Override
    public void onError(ErrorDTO errorDTO) {

    }
}
