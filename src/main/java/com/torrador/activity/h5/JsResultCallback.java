/*
 * Receives the outcome of a token fetch and acts according to mode. Mode 1 syncs cookies for the
 * current url and reloads it, while modes 2 and 3 both return a token result to the page's named
 * callback. On error the same branches run with an empty token, so in modes 2 and 3 the page still
 * gets an answer when the fetch fails.
 */
package com.torrador.activity.h5;

import com.torrador.dto.ErrorDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.callback.ResultCallback;
import com.torrador.util.LogUtil;
import com.torrador.util.StringUtils;

import org.json.JSONObject;

class JsResultCallback implements ResultCallback<String> {
    final BaseFragmentWebActivity activity;
    final int mode;
    final JSONObject jsData;
    final String callbackName;

    JsResultCallback(BaseFragmentWebActivity activity, int mode, JSONObject jsData, String callbackName) {
        this.activity = activity;
        this.mode = mode;
        this.jsData = jsData;
        this.callbackName = callbackName;
    }

    @Override
    public void onSuccess(String token) {
        // An empty token on success does nothing in any mode, unlike onError, which still reloads
        // or answers the page.
        if (!StringUtils.isEmpty(token)) {
            // 2: 将token回调给H5
            if (mode == 2) {
                activity.callJs(
                        JsBridgeHelper
                                .buildTokenResult(token, jsData),
                        callbackName);
            }
            // 1: 同步cookie后重新加载当前页面
            else if (mode == 1) {
                // Cookies are synced before loadUrl so the reload sends the freshly synced
                // cookies.
                JsBridgeHelper.syncCookies(activity.context, activity.currentUrl);
                LogUtil.debug(this, activity.currentUrl);
                activity.webView.loadUrl(activity.currentUrl);
            }
            // 3: 将token回调给H5
            else if (mode == 3) {
                activity.callJs(
                        JsBridgeHelper
                                .buildTokenResult(token, jsData),
                        callbackName);
            }
        }
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
        // 失败时以空token回调
        if (mode == 1) {
            LogUtil.debug(this, activity.currentUrl);
            JsBridgeHelper.syncCookies(activity.context, activity.currentUrl);
            activity.webView.loadUrl(activity.currentUrl);
        } else if (mode == 2) {
            activity.callJs(
                    JsBridgeHelper
                            .buildTokenResult("",
                                    jsData),
                    callbackName);
        } else if (mode == 3) {
            activity.callJs(
                    JsBridgeHelper
                            .buildTokenResult(
                                    "", jsData),
                    callbackName);
        }
    }
}
