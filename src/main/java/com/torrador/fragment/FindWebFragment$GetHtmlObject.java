package com.torrador.fragment;

import android.os.Message;
import android.webkit.JavascriptInterface;

import com.torrador.constants.PageCodeEnum;
import com.torrador.util.LogUtil;
import com.torrador.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class FindWebFragment$GetHtmlObject {

    final FindWebFragment fragment;

    FindWebFragment$GetHtmlObject(FindWebFragment tabHost) {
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
            if ("jumpValue".equals(functionName)) {
                // 客户端根据业务数据跳转
                fragment.setFunction = null;
                JSONObject dataObject = object.optJSONObject("dataObject");
                String pageCode = dataObject.optString("pageCode");
                if (pageCode.equals(PageCodeEnum.MARKET_PAGE.getName())) {
                    Message message = new Message();
                    message.what = 2;
                    message.obj = dataObject.optString("url");
                    message.arg1 = 1;
                    fragment.handler.sendMessage(message);
                } else if (pageCode.equals(PageCodeEnum.HOME_PAGE.getName())) {
                    // 首页
                    Message message = new Message();
                    message.what = 2;
                    message.obj = dataObject.optString("url");
                    message.arg1 = 0;
                    fragment.handler.sendMessage(message);
                } else if (pageCode.equals(PageCodeEnum.MY_ACCOUNT.getName())) {
                    // 个人中心
                    Message message = new Message();
                    message.what = 2;
                    message.obj = dataObject.optString("url");
                    message.arg1 = 3;
                    fragment.handler.sendMessage(message);
                } else {
                    JSONObject naviInit = dataObject.optJSONObject("naviInit");
                    if (naviInit != null) {
                        JSONObject naviData = naviInit
                                .optJSONObject("dataObject");
                        if (naviData != null) {
                            fragment.setFunction = naviData.optJSONObject("setFunction");
                        }
                    }
                    fragment.navHandler
                            .openPage(
                                    pageCode,
                                    dataObject
                                            .optJSONObject("businessData"),
                                    dataObject.optString("url"), naviInit);
                }
            } else if ("getToken".equals(functionName)) {
                // 获取TOKEN
                JSONObject dataObject = object.optJSONObject("dataObject");
                String jsFunction = dataObject.optString("jsFunction");
                fragment.handler.obtainMessage(4, jsFunction).sendToTarget();
                fragment.setFunction = null;
            } else if ("outBrowser".equals(functionName)) {
                // 打开外部浏览器
                JSONObject dataObject = object.optJSONObject("dataObject");
                fragment.handler.obtainMessage(6, dataObject.optString("url"))
                        .sendToTarget();
                fragment.setFunction = null;
            } else if ("naviInit".equals(functionName)) {
                JSONObject dataObject = object.optJSONObject("dataObject");
                fragment.handler.obtainMessage(0, dataObject).sendToTarget();
                fragment.setFunction = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
