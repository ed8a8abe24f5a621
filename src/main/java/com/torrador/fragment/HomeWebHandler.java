/*
 * Runs Home page bridge requests on the handler's thread, chosen by msg.what. Case 0 stores the
 * callback data, callback name and login-finish callback. Case 2 records a pending jump on
 * MainActivity and forwards an action. Case 6 opens an external browser, 5 blanks the web view, 11
 * shows a toast, 13 saves and 12 reads cached values, and 4 requests a token and then loads a URL.
 * The naviData and setFunctionName set here are read later by HomeWebJsCallback for type-2
 * answers.
 */
package com.torrador.fragment;

import android.os.Handler;
import android.os.Message;

import com.torrador.activity.nat.common.MainActivity;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.LogUtil;
import com.torrador.util.StringUtils;
import com.torrador.util.ToastUtil;

import org.json.JSONObject;

class HomeWebHandler extends Handler {

    final HomeWebFragment fragment;

    HomeWebHandler(HomeWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                JSONObject jsonTmp = (JSONObject) msg.obj;
                JSONObject jsonTmpObj = jsonTmp.optJSONObject("setFunction");
                if (jsonTmpObj != null) {
                    //设置回调方法的数据
                    fragment.naviData = jsonTmpObj.optJSONObject("jsData");
                    //设置回调方法
                    fragment.setFunctionName = jsonTmpObj.optString("jsFunction");
                }
                // loginCallback is overwritten on every what-0 message; optString leaves it an
                // empty string when setJsFinish is absent.
                fragment.loginCallback = jsonTmp.optString("setJsFinish");
                // If the fragment's load state is already 8 when the name arrives, the stored
                // token is sent to that callback at once.
                if (!StringUtils.isEmpty(fragment.loginCallback)
                        && fragment.getLoadState() == 8) {
                    fragment.callJsFunction(JsBridgeHelper.buildTokenResult(JsBridgeHelper.getToken(fragment.getActivity()), null), fragment.loginCallback);
                }
                break;
            case 2:
                // The cast requires the host activity to be MainActivity. The jsFunction from
                // setFunctionData is recorded as the pending jump before the action is forwarded.
                if (fragment.getResultCallback() != null) {
                    ((MainActivity) fragment.getActivity()).setPendingJump(fragment.setFunctionData.optString("jsFunction"));
                    int actionId = msg.arg1;
                    String params = (String) msg.obj;
                    fragment.getResultCallback().onResult(actionId, params);
                }
                break;
            case 6:
                String nativeUrl = (String) msg.obj;
                if (!StringUtils.isEmpty(nativeUrl)) {
                    fragment.openExternalBrowser(nativeUrl);
                }
                break;
            case 5:
                if (fragment.webView != null) {
                    LogUtil.debug(this, "++++++++home load blank++++++++++");
                    fragment.webView.loadUrl("about:blank");
                }
                break;
            case 11:
                // 显示提示文字
                JSONObject jsonToastObject = (JSONObject) msg.obj;
                if (jsonToastObject != null) {
                    // optString returns an empty string for a missing content field, and the empty
                    // check then skips the toast.
                    String text = jsonToastObject.optString("content");
                    if (!StringUtils.isEmpty(text)) {
                        ToastUtil.showToast(fragment.getActivity(), text);
                    }
                }
                break;
            case 13:
                // 保存数据
                JSONObject jsonCacheObj = (JSONObject) msg.obj;
                // Type 0 writes to common storage and any other value writes to user storage.
                // optInt gives 0 when type is missing, so such entries go to common storage.
                int storeType = jsonCacheObj.optInt("type");
                final String cacheKey = jsonCacheObj.optString("key");
                if (storeType == 0) {
                    fragment.infoLoader.saveCommonValue(cacheKey, jsonCacheObj.optString("value"));
                } else {
                    fragment.infoLoader.saveUserValue(cacheKey, jsonCacheObj.optString("value"));
                }
                break;
            case 12:
                // 读取数据并回调JS
                JSONObject jsonObj = (JSONObject) msg.obj;
                int useType = jsonObj.optInt("type");
                // Uses the same type rule as case 13 to choose between common and user storage.
                final String key = jsonObj.optString("key");
                String value;
                if (useType == 0) {
                    value = fragment.infoLoader.getCommonValue(key);
                } else {
                    value = fragment.infoLoader.getUserValue(key);
                }
                // The value and the message's own jsData are wrapped by buildCacheResult and sent
                // to the jsFunction named in this message, not to setFunctionName.
                fragment.callJsFunction(JsBridgeHelper.buildCacheResult(value, jsonObj.optJSONObject("jsData")), jsonObj.optString("jsFunction"));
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
