/*
 * Click listener bound to a page-defined action. On click it calls the configured JavaScript
 * function with an empty token and the stored jsData.
 */
package com.torrador.activity.h5;

import android.view.View;

import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.StringUtils;

import org.json.JSONObject;

class JsClickListener implements View.OnClickListener {
    final BaseFragmentWebActivity activity;
    final String jsFunction;
    final JSONObject jsData;

    JsClickListener(BaseFragmentWebActivity activity, String jsFunction, JSONObject jsData) {
        this.activity = activity;
        this.jsFunction = jsFunction;
        this.jsData = jsData;
    }

    @Override
    public void onClick(View v) {
        // A null or empty function name makes the click do nothing.
        if (!StringUtils.isEmpty(jsFunction)) {
            activity.callJs(
                    JsBridgeHelper
                            .buildTokenResult("", jsData),
                    jsFunction);
        }
    }
}
