package com.torrador.fragment;

import android.os.Message;
import android.webkit.JavascriptInterface;

import com.torrador.constants.PageCodeEnum;
import com.torrador.util.LogUtil;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class HomeWebFragment$GetHtmlObject {

    final HomeWebFragment fragment;

    HomeWebFragment$GetHtmlObject(HomeWebFragment tabHost) {
        fragment = tabHost;
    }


    @JavascriptInterface
    public void jsCallAndroid(String params) {
        // H5返回数据
        LogUtil.log(this, params + "+++++++");
        if (StringUtils.isEmpty(params)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(params);
            String functionName = object.optString("functionName");
            JSONObject dataObject = object.optJSONObject("dataObject");
            if ("jumpValue".equals(functionName)) {
                // 客户端根据业务数据跳转
                String pageCode = dataObject.optString("pageCode");
                if (pageCode.equals(PageCodeEnum.MARKET_PAGE.getName())) {
                    Message message = new Message();
                    message.what = 2;
                    message.obj = dataObject.optString("url");
                    fragment.setFunctionData = dataObject.optJSONObject("setFunction");
                    message.arg1 = 1;
                    fragment.handler.sendMessage(message);
                } else if (pageCode.equals(PageCodeEnum.MY_ACCOUNT.getName())) {
                    // 个人中心
                    Message message = new Message();
                    message.what = 2;
                    message.obj = dataObject.optString("url");
                    message.arg1 = 2;
                    fragment.handler.sendMessage(message);
                } else {
                    JSONObject naviInit = dataObject.optJSONObject("naviInit");
                    if (naviInit != null) {
                        JSONObject naviData = naviInit
                                .optJSONObject("dataObject");
                        if (naviData != null) {
                            fragment.setFunctionData = naviData.optJSONObject("setFunction");
                        }
                    }
                    fragment.navHandler
                            .openPage(
                                    pageCode,
                                    dataObject
                                            .optJSONObject("businessData"),
                                    dataObject.optString("url"), naviInit);
                }
            } else if ("naviInit".equals(functionName)) {
                // 导航栏初始化数据
                fragment.handler.obtainMessage(0, dataObject).sendToTarget();
                fragment.setFunctionData = null;
            } else if ("getToken".equals(functionName)) {
                // 获取TOKEN
                String jsFunction = dataObject.optString("jsFunction");
                fragment.handler.obtainMessage(4, jsFunction).sendToTarget();
                fragment.setFunctionData = null;
            } else if ("outBrowser".equals(functionName)) {
                // 打开外部浏览器
                fragment.handler.obtainMessage(6, dataObject.optString("url"))
                        .sendToTarget();
                fragment.setFunctionData = null;
            } else if ("toast".equals(functionName)) {
                fragment.handler.obtainMessage(11, dataObject).sendToTarget();
            } else if ("getCache".equals(functionName)) {
                fragment.handler.obtainMessage(12, dataObject).sendToTarget();
            } else if ("setCache".equals(functionName)) {
                fragment.handler.obtainMessage(13, dataObject).sendToTarget();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
