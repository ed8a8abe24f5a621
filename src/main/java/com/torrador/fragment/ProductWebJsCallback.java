/*
 * Answers a token request for ProductWebFragment according to type. Type 3 syncs cookies for
 * targetUrl and loads it. Type 1 sends the token to the function given at construction. Type 2
 * sends jsDataObject and the stored token to the fragment's callbackFunction. Every non-null error
 * is answered: code 40002 first clears the user session. Then type 3 still loads targetUrl, type 2
 * still sends whatever getToken returns, and type 1 sends an empty token. An empty token on
 * success does nothing.
 */
package com.torrador.fragment;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.LogUtil;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ProductWebJsCallback implements ResultCallback<String> {

    final ProductWebFragment fragment;

    /**
     * Chooses the branch in both callbacks; values other than 1, 2 and 3 do nothing.
     */
    final int type;

    /**
     * This field and fragment.callbackFunction are separate: type 1 answers this one, while type 2
     * answers the fragment's.
     */
    final String callbackFunction;

    ProductWebJsCallback(ProductWebFragment fragment, int type, String callbackFunction) {
        this.fragment = fragment;
        this.type = type;
        this.callbackFunction = callbackFunction;
    }

    @Override
    public void onSuccess(String token) {
        if (!StringUtils.isEmpty(token)) {
            //确认token有效
            if (type == 3) {
                JsBridgeHelper.syncCookies(fragment.getActivity(), fragment.targetUrl);
                LogUtil.debug(this, fragment.targetUrl);
                fragment.webView.loadUrl(fragment.targetUrl);
            } else if (type == 1) {
                JSONObject jsonObject = new JSONObject();
                try {
                    JSONObject finalObj = new JSONObject();
                    finalObj.put("token", token);
                    jsonObject.put("nativeData", finalObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This call runs even if a put above threw, and it sends whatever the object
                // holds.
                fragment.callJsFunction(jsonObject, callbackFunction);
            } else if (type == 2) {
                // On success, the type-2 payload comes from buildTokenResult, while onError builds
                // the same keys by hand.
                fragment.callJsFunction(JsBridgeHelper.buildTokenResult(JsBridgeHelper.getToken(fragment.getActivity()),
                        fragment.jsDataObject), fragment.callbackFunction);
            }
        }
    }

    @Override
    public void onError(ErrorDTO error) {
        if (error != null) {
            //token无效时清除用户会话
            if (error.getErrorCode() == 40002) {
                // The session is cleared before the branches below, so the type-2 getToken call
                // runs after the clearing.
                JsBridgeHelper.clearUserSession(fragment.getActivity());
            }
            if (type == 3) {
                LogUtil.debug(this, fragment.targetUrl);
                JsBridgeHelper.syncCookies(fragment.getActivity(), fragment.targetUrl);
                fragment.webView.loadUrl(fragment.targetUrl);
            } else if (type == 2) {
                JSONObject jsonObject = new JSONObject();
                JSONObject finalObj = new JSONObject();
                try {
                    finalObj.put("token", JsBridgeHelper.getToken(fragment.getContext()));
                    jsonObject.put("jsData", fragment.jsDataObject);
                    jsonObject.put("nativeData", finalObj);
                    fragment.callJsFunction(jsonObject, fragment.callbackFunction);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (type == 1) {
                JSONObject jsonObject = new JSONObject();
                JSONObject finalObj = new JSONObject();
                try {
                    // This sends the same nativeData shape as the success path, but with an empty
                    // token.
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
