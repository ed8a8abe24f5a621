package com.torrador.activity.nat.user.bind;

import android.view.View;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;

class BindCardSmsTokenCallback implements ResultCallback<String> {
    final BindCardActivity activity;

    BindCardSmsTokenCallback(BindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // Showing this row makes BindCardSubmitListener require an image code. graphId keeps the
        // returned value.
        this.activity.imageCodeLayout.setVisibility(View.VISIBLE);
        this.activity.graphId = result;
    }

    @Override
    public void onError(ErrorDTO errorDTO) {

    }
}
