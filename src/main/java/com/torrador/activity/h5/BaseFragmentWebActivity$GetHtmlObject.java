package com.torrador.activity.h5;

import android.webkit.JavascriptInterface;

import com.torrador.util.StringUtils;
import com.torrador.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class BaseFragmentWebActivity$GetHtmlObject {
    final BaseFragmentWebActivity activity;

    BaseFragmentWebActivity$GetHtmlObject(BaseFragmentWebActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void jsCallAndroid(String dataString) {
        LogUtil.log(this, dataString);
        if (!StringUtils.isEmpty(dataString)) {
            try {
                JSONObject jsonData = new JSONObject(dataString);
                String functionName = jsonData.optString("functionName");
                JSONObject dataObject = jsonData.optJSONObject("dataObject");
                if ("naviInit".equals(functionName)) {
                    this.activity.messageHandler.obtainMessage(0, dataObject).sendToTarget();
                    this.activity.pendingJsCallback = null;
                } else if ("jumpValue".equals(functionName)) {
                    String code = dataObject.optString("pageCode");
                    JSONObject naviData = dataObject.optJSONObject("naviInit");
                    if (naviData != null) {
                        JSONObject value = naviData.optJSONObject("dataObject");
                        if (value != null) {
                            this.activity.pendingJsCallback = value.optJSONObject("setFunction");
                        }
                    }
                    this.activity.navigateTo(code, dataObject.optJSONObject("businessData"), dataObject.optString("url"), naviData);
                } else if ("share".equals(functionName)) {
                    this.activity.messageHandler.obtainMessage(3, dataObject.optJSONArray("shareChannel")).sendToTarget();
                    this.activity.pendingJsCallback = null;
                } else if ("wxPayment".equals(functionName)) {
                    this.activity.pendingJsCallback = null;
                    this.activity.messageHandler.obtainMessage(1, dataObject).sendToTarget();
                } else if ("getToken".equals(functionName)) {
                    this.activity.pendingJsCallback = null;
                    this.activity.messageHandler.obtainMessage(4, dataObject).sendToTarget();
                } else if ("outBrowser".equals(functionName)) {
                    this.activity.pendingJsCallback = null;
                    this.activity.messageHandler.obtainMessage(6, dataObject.optString("url")).sendToTarget();
                } else if ("verifyIdentity".equals(functionName)) {
                    this.activity.pendingJsCallback = null;
                    this.activity.messageHandler.obtainMessage(7, dataObject).sendToTarget();
                } else if ("back".equals(functionName)) {
                    this.activity.messageHandler.obtainMessage(8).sendToTarget();
                } else if ("popView".equals(functionName)) {
                    this.activity.messageHandler.obtainMessage(9).sendToTarget();
                } else if ("systemInfo".equals(functionName)) {
                    this.activity.messageHandler.obtainMessage(10, dataObject).sendToTarget();
                } else if ("toast".equals(functionName)) {
                    this.activity.messageHandler.obtainMessage(11, dataObject).sendToTarget();
                } else if ("getCache".equals(functionName)) {
                    this.activity.messageHandler.obtainMessage(12, dataObject).sendToTarget();
                } else if ("setCache".equals(functionName)) {
                    this.activity.messageHandler.obtainMessage(13, dataObject).sendToTarget();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
