/*
 * Click listener holding a BindXingyeCodeActivity whose onClick body is empty, so clicks on its
 * view have no effect.
 */
package com.torrador.activity.nat.user.bind;

import android.view.View;

/**
 * 默认响应点击
 */
class EmptyClickListener implements View.OnClickListener {

    final BindXingyeCodeActivity activity;

    EmptyClickListener(BindXingyeCodeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
    }
}
