/*
 * Handles page requests on this handler's thread, dispatching on msg.what; each case casts msg.obj
 * to the type its sender stored and calls back into the activity. The cases cover the nav bar
 * config, Wx pay setup, the share dialog, loading a page with a token, opening the browser, image
 * picking, going back or closing, native system calls, toasts, and reading and writing the
 * key/value cache. Image picking stores pageUrl, pageConfig, imageSizeType and imageTypes on the
 * activity for the later upload and answer. Unknown codes and a null message are ignored.
 */
package com.torrador.activity.h5;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.torrador.dto.ShareInitDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.CameraHelper;
import com.torrador.util.LogUtil;
import com.torrador.util.StringUtils;
import com.torrador.util.ToastUtil;
import com.torrador.util.share.ShareManager;
import com.torrador.widget.photopicker.PhotoPickerActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class WebMessageHandler extends Handler {
    final BaseFragmentWebActivity activity;

    WebMessageHandler(BaseFragmentWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg != null) {
            switch (msg.what) {
                //1.设置导航页标题栏
                case 0:
                    JSONObject jsonObj = (JSONObject) msg.obj;
                    //根据具体业务数据改变标题栏和按钮状态
                    activity.applyNavConfig(jsonObj);
                    break;

                // 2.微信支付
                case 1:
                    LogUtil.debug(this, "---------微信支付开始------------");
                    JSONObject jsonObj1 = (JSONObject) msg.obj;
                    if (jsonObj1 != null) {
                        // Pay needs businessData; jsFunction comes from optString, which gives an
                        // empty string rather than null for a missing key.
                        JSONObject obj = jsonObj1.optJSONObject("businessData");
                        String jsFunction = jsonObj1
                                .optString("jsFunction");
                        LogUtil.debug(this, "H5返回数据：" + obj);
                        if (obj != null) {
                            if (jsFunction != null) {
                                // The app is registered and the result receiver armed with the
                                // callback name before the pay request starts, so a listener is in
                                // place when the result broadcast arrives.
                                activity.registerWxApp();
                                activity.registerPayReceiver(jsFunction);
                                activity.startWxPay(obj);
                            }
                        }
                    }
                    break;
                // 3.分享
                case 3:
                    JSONArray jsonArr = (JSONArray) msg.obj;
                    // The raw channel array is wrapped under a shareChannel key so that it parses
                    // as a whole ShareInitDTO.
                    JSONObject objShare = new JSONObject();
                    try {
                        objShare.put("shareChannel", jsonArr);
                        activity.shareInit = JSON.parseObject(objShare
                                .toString(), ShareInitDTO.class);

                        if (activity.shareInit != null) {
                            // The ShareManager is created on the first share and kept for later
                            // ones.
                            if (activity.resultHandler == null) {
                                activity.resultHandler = new ShareManager(activity.context);
                            }
                            activity.showShareDialog(activity.shareInit);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                // 4.带token加载页面
                case 4:
                    JSONObject jsonObj2 = (JSONObject) msg.obj;
                    if (jsonObj2 != null) {
                        // Here jsFunction carries the page url to load; an empty one skips the
                        // load, and jsData, possibly null, is passed along as formValue.
                        String pageUrl = jsonObj2
                                .optString("jsFunction");
                        if (!StringUtils.isEmpty(pageUrl)) {
                            JSONObject formValue = jsonObj2
                                    .optJSONObject("jsData");
                            activity.loadPageWithToken(pageUrl,
                                    2, formValue);
                        }
                    }
                    break;
                // 6.打开系统浏览器
                case 6:
                    String jsFunction = (String) msg.obj;
                    if (!StringUtils.isEmpty(jsFunction)) {
                        activity.openBrowser(jsFunction);
                    }
                    break;
                // 7.调用图片选择
                case 7:
                    JSONObject jsonObj3 = (JSONObject) msg.obj;
                    // UploadResultCallback reads these fields later to answer the page, so they
                    // are set before picking starts.
                    activity.pageUrl = jsonObj3.optString("jsFunction");
                    activity.pageConfig = jsonObj3.optJSONObject("jsData");

                    // optInt gives 0 for a missing sizeType.
                    activity.imageSizeType = jsonObj3.optInt("sizeType");
                    JSONArray imgTypes = jsonObj3.optJSONArray("imageType");
                    // The existing type list is cleared for reuse, or a new one is created when it
                    // is null or empty; a missing or empty imageType keeps the previous list.
                    if (imgTypes != null && imgTypes.length() > 0) {
                        if (StringUtils.isEmptyList(activity.imageTypes)) {
                            activity.imageTypes = new ArrayList<String>();
                        } else {
                            activity.imageTypes.clear();
                        }

                        for (int i = 0; i < imgTypes.length(); i++) {
                            activity.imageTypes.add(imgTypes.optString(i));
                        }
                    }

                    // count defaults to 0 when missing.
                    int selectCount = jsonObj3.optInt("count");
                    JSONArray imgSources = jsonObj3.optJSONArray("sourceType");
                    if (imgSources != null && imgSources.length() > 0) {
                        // A single source is opened directly; two or more labels produce a list
                        // dialog whose choice ImageSourceCallback handles the same way. A single
                        // unrecognised source does nothing.
                        if (imgSources.length() == 1) {
                            if (imgSources.optString(0).equals("相机")) {
                                CameraHelper.openCamera(
                                        (Activity) activity.context,
                                        3);
                            } else if (imgSources.optString(0).equals("相册")) {
                                Intent intent = new Intent(
                                        activity.context,
                                        PhotoPickerActivity.class);
                                intent.setAction("lord.intent.action.MULTIPLE_PICK");
                                intent.putExtra("select_count", selectCount);
                                activity.startActivityForResult(intent, 2);
                            }
                        } else {
                            List<String> items = new ArrayList<>();
                            for (int i = 0; i < imgSources.length(); i++) {
                                items.add(imgSources.optString(i));
                            }
                            activity.showListDialog(items, selectCount);
                        }
                    }
                    break;
                //8.后退或关闭当前页面
                case 8:
                    activity.goBackOrFinish();
                    break;
                //9.关闭当前页面
                case 9:
                    activity.finish();
                    break;
                //10.系统调用
                case 10:
                    final JSONObject jsonObj4 = (JSONObject) msg.obj;
                    // getSystemKey selects the native operation; its result comes back through
                    // JsCallback to the jsFunction of this same request.
                    String keyId = jsonObj4.optString("getSystemKey");
                    JsBridgeHelper.dispatchNativeCall(
                            keyId,
                            activity,
                            jsonObj4
                                    .optJSONObject("jsData"),
                            new JsCallback(this, jsonObj4));

                    break;
                //11.提示框
                case 11:
                    JSONObject jsonObj5 = (JSONObject) msg.obj;
                    if (jsonObj5 != null) {
                        String content = jsonObj5
                                .optString("content");
                        // Empty content shows no toast.
                        if (!StringUtils.isEmpty(content)) {
                            ToastUtil.show(activity,
                                    content);
                        }
                    }
                    break;
                //12.根据Key从本地获取缓存数据
                case 12:
                    JSONObject jsonObj6 = (JSONObject) msg.obj;
                    // Type 0 reads the common store and any other value reads the user store; a
                    // missing type reads as 0, so the common store is the default.
                    int type = jsonObj6.optInt("type");
                    String result = null;
                    String key = jsonObj6.optString("key");
                    if (type == 0) {
                        result = activity.webHelper.getCommonValue(key);
                    } else {
                        result = activity.webHelper.getUserValue(key);
                    }
                    // Whatever the helper returns is wrapped with the request's jsData and sent to
                    // the named jsFunction.
                    activity.callJs(JsBridgeHelper.buildCacheResult(result,
                            jsonObj6.optJSONObject("jsData")),
                            jsonObj6.optString("jsFunction"));
                    break;
                //13.配置本地数据缓存
                case 13:
                    JSONObject jsonObj7 = (JSONObject) msg.obj;
                    int cacheType = jsonObj7.optInt("type");
                    // Follows the same type rule as case 12, so a value written with type 0 is
                    // read back with type 0; a missing key or value is stored as an empty string.
                    if (cacheType == 0) {
                        activity.webHelper
                                .saveCommonValue(jsonObj7.optString("key"),
                                        jsonObj7.optString("value"));
                    } else {
                        activity.webHelper
                                .saveUserValue(jsonObj7.optString("key"),
                                        jsonObj7.optString("value"));
                    }
                    break;
            }
        }
    }
}
