/*
 * Runs Find page bridge requests on the handler's thread, chosen by msg.what. Case 0 stores the H5
 * callback data and function name, 2 forwards an action to the fragment's result callback, 6 opens
 * a URL in an external browser, 5 blanks the web view, and 4 requests a token before loading a
 * URL. The pendingData and callbackUrl stored here are read later by FindJsCallCallback when it
 * answers type-2 requests.
 */
package com.torrador.fragment;

import android.os.Handler;
import android.os.Message;

import com.torrador.util.LogUtil;
import com.torrador.util.StringUtils;

import org.json.JSONObject;

//发现页面处理事件
class FindWebHandler extends Handler {

    final FindWebFragment fragment;

    FindWebHandler(FindWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // 保存H5设置的回调方法及数据
                JSONObject jsonParam = (JSONObject) msg.obj;
                // The fields are replaced only when setFunction is present; otherwise the earlier
                // values stay.
                JSONObject jsonObject = jsonParam.optJSONObject("setFunction");
                if (jsonObject != null) {
                    fragment.pendingData = jsonObject.optJSONObject("jsData");
                    fragment.callbackUrl = jsonObject.optString("jsFunction");
                }
                break;
            case 2:
                if (fragment.getResultCallback() != null) {
                    // arg1 carries the action id and obj carries its string parameters.
                    int actionId = msg.arg1;
                    String params = (String) msg.obj;
                    fragment.getResultCallback().onResult(actionId, params);
                }
                break;
            case 6:
                // Empty URLs are ignored, so the browser opens only for a real address.
                String nativeUrl = (String) msg.obj;
                if (!StringUtils.isEmpty(nativeUrl)) {
                    fragment.openExternalBrowser(nativeUrl);
                }
                break;
            case 5:
                if (fragment.webView != null) {
                    LogUtil.debug(this, "++++++++find load++++++++++");
                    fragment.webView.loadUrl("about:blank");
                }
                break;
            case 4:
                String jumpUrl = (String) msg.obj;
                if (!StringUtils.isEmpty(jumpUrl)) {
                    fragment.requestTokenAndLoad(jumpUrl, 1);
                }
                break;
            default:
                break;
        }
    }
}
