/*
 * Runs Product page bridge requests on the handler's thread, chosen by msg.what. Case 0 stores the
 * callback data and function name, 2 forwards an action to the login-state listener, 6 opens a
 * browser, 4 passes a URL to handleAction, and 5 blanks the web view. Case 11 shows a toast, and
 * 13 saves and 12 reads cached values. The jsDataObject and callbackFunction set here are the
 * fields ProductWebJsCallback reads for type-2 answers.
 */
package com.torrador.fragment;

import android.os.Handler;
import android.os.Message;

import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.LogUtil;
import com.torrador.util.StringUtils;
import com.torrador.util.ToastUtil;

import org.json.JSONObject;

class ProductWebHandler extends Handler {

    final ProductWebFragment fragment;

    ProductWebHandler(ProductWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // 保存H5设置的回调方法及数据
                JSONObject jsonParam = (JSONObject) msg.obj;
                JSONObject jsonObject = jsonParam.optJSONObject("setFunction");
                // The fields are replaced only when setFunction is present; a message without it
                // keeps the earlier values.
                if (jsonObject != null) {
                    fragment.jsDataObject = jsonObject.optJSONObject("jsData");
                    fragment.callbackFunction = jsonObject.optString("jsFunction");
                }
                break;
            case 2:
                if (fragment.getLoginStateListener() != null) {
                    // arg1 carries the action id and obj carries the parameter string.
                    int actionId = msg.arg1;
                    String params = (String) msg.obj;
                    fragment.getLoginStateListener().onResult(actionId, params);
                }
                break;
            case 6:
                String pageUrl = (String) msg.obj;
                if (!StringUtils.isEmpty(pageUrl)) {
                    fragment.openBrowser(pageUrl);
                }
                break;
            case 4:
                String jumpUrl = (String) msg.obj;
                if (!StringUtils.isEmpty(jumpUrl)) {
                    fragment.handleAction(jumpUrl, 1);
                }
                break;
            case 5:
                if (fragment.webView != null) {
                    // Loading about:blank empties the page while keeping the web view itself.
                    LogUtil.debug(this, "++++++++product load++++++++++");
                    fragment.webView.loadUrl("about:blank");
                }
                break;
            case 11:
                // 显示提示文字
                JSONObject jsonToastObject = (JSONObject) msg.obj;
                if (jsonToastObject != null) {
                    String text = jsonToastObject.optString("content");
                    if (!StringUtils.isEmpty(text)) {
                        ToastUtil.showToast(fragment.getActivity(), text);
                    }
                }
                break;
            case 13:
                // 保存数据
                JSONObject jsonCacheObj = (JSONObject) msg.obj;
                // Type 0 saves to common storage and anything else saves to user storage. optInt
                // gives 0 when type is missing, so such entries go to common storage.
                int storeType = jsonCacheObj.optInt("type");
                final String storeKey = jsonCacheObj.optString("key");
                if (storeType == 0) {
                    fragment.dataService.saveCommonValue(storeKey, jsonCacheObj.optString("value"));
                } else {
                    fragment.dataService.saveUserValue(storeKey, jsonCacheObj.optString("value"));
                }
                break;
            case 12:
                // 读取数据并回调JS
                JSONObject jsonObj = (JSONObject) msg.obj;
                int useType = jsonObj.optInt("type");
                // Uses the same type rule as case 13 to pick common or user storage.
                final String key = jsonObj.optString("key");
                String value;
                if (useType == 0) {
                    value = fragment.dataService.getCommonValue(key);
                } else {
                    value = fragment.dataService.getUserValue(key);
                }
                // The value and this message's jsData go back through buildCacheResult to the
                // jsFunction named in the message, not to the stored callbackFunction.
                fragment.callJsFunction(JsBridgeHelper.buildCacheResult(value, jsonObj.optJSONObject("jsData")),
                        jsonObj.optString("jsFunction"));
                break;
            default:
                break;
        }
    }
}
