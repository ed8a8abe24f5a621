/*
 * Answers a token request made for FindWebFragment according to type. Type 3 syncs cookies for the
 * fragment's jumpUrl and loads it. Type 1 sends the token to the H5 function given at
 * construction. Type 2 sends the fragment's pendingData and the stored token to its callbackUrl
 * function. On error code 213 the same three cases run without a token: the page still loads, type
 * 2 sends only jsData, and type 1 sends an empty token. Other error codes, a null error and a null
 * or empty token produce no callback.
 */
package com.torrador.fragment;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.LogUtil;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

//回调JS
class FindJsCallCallback implements ResultCallback<String> {

    final FindWebFragment fragment;

    final String callbackFunction;//定义待回调的H5方法

    /**
     * Chooses the branch in both callbacks; only 1, 2 and 3 have any effect.
     */
    final int type;

    FindJsCallCallback(FindWebFragment fragment, int type, String callbackFunction) {
        this.fragment = fragment;
        this.type = type;
        this.callbackFunction = callbackFunction;
    }

    @Override
    public void onSuccess(String token) {
        if (!StringUtils.isEmpty(token)) {
            if (type == 3) {
                // Cookies for jumpUrl are set before loadUrl starts the request.
                JsBridgeHelper.syncCookies(fragment.getActivity(), fragment.jumpUrl);
                LogUtil.debug(this, fragment.jumpUrl);
                fragment.webView.loadUrl(fragment.jumpUrl);
            } else if (type == 1) {
                JSONObject jsonObject = new JSONObject();
                try {
                    JSONObject finalObj = new JSONObject();
                    finalObj.put("token", token);
                    jsonObject.put("nativeData", finalObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This call runs even if a put above threw, and it sends whatever the object holds
                // at that point.
                fragment.callJsFunction(jsonObject, callbackFunction);
            } else if (type == 2) {
                JSONObject jsonObject = new JSONObject();
                JSONObject finalObj = new JSONObject();
                try {
                    // Type 2 reads the token back through JsBridgeHelper.getToken rather than
                    // using the token argument.
                    finalObj.put("token", JsBridgeHelper.getToken(fragment.getActivity()));
                    jsonObject.put("jsData", fragment.pendingData);
                    jsonObject.put("nativeData", finalObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                fragment.callJsFunction(jsonObject, fragment.callbackUrl);
            }
        }
    }

    @Override
    public void onError(ErrorDTO error) {
        if (error != null) {
            // Only error 213 gets an answer; for any other code the H5 side receives no callback.
            if (error.getErrorCode() == 213) {
                if (type == 3) {
                    LogUtil.debug(this, fragment.jumpUrl);
                    JsBridgeHelper.syncCookies(fragment.getActivity(), fragment.jumpUrl);
                    fragment.webView.loadUrl(fragment.jumpUrl);
                } else if (type == 2) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("jsData", fragment.pendingData);
                        fragment.callJsFunction(jsonObject, fragment.callbackUrl);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (type == 1) {
                    JSONObject jsonObject = new JSONObject();
                    JSONObject finalObj = new JSONObject();
                    try {
                        // This sends the same nativeData shape as the success path, but with an
                        // empty token.
                        finalObj.put("token", "");
                        jsonObject.put("nativeData", finalObj);
                        fragment.callJsFunction(jsonObject, callbackFunction);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
