/*
 * Hosts a JavaScript-enabled X5 web page in a fragment and bridges it to native navigation.
 * initViews builds the web view and marks a reload as due. refreshPage then either runs a token
 * check that loads jumpUrl or, on later calls, replays a pending callback. The page talks back by
 * calling jsObj.jsCallAndroid with JSON of the form {functionName, dataObject}, and the bridge
 * posts a coded Message to handler or opens a page through PageRouter. setFunction carries the
 * page's callback from a jump to callJsWithLoginState, and setJumpUrl must run before refreshPage
 * for anything to load.
 */
package com.torrador.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarter365.R;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.api.InsuranceApi;
import com.torrador.api.PageRouter;
import com.torrador.api.UserApi;
import com.torrador.callback.PairCallback;
import com.torrador.constants.PageCodeEnum;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.LogUtil;
import com.torrador.util.StringUtils;
import com.torrador.util.ToastUtil;
import com.torrador.widget.webview.X5WebView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

public class FindWebFragment extends BaseFragment {

    View noticeLayout;
    X5WebView webView;
    WebView noticeWebView;
    PageRouter navHandler;
    /**
     * Bound when the fragment is constructed, so messages posted from the JavaScript bridge are
     * handled by FindWebHandler on the looper of the thread that created the fragment.
     */
    Handler handler = new FindWebHandler(FindWebFragment.this);
    private static final int REQUEST_TYPE_NORMAL = 1;
    // call back the pending js function
    private static final int REQUEST_TYPE_CALLBACK = 2;
    // load the page url
    private static final int REQUEST_TYPE_LOAD_URL = 3;
    private LinearLayout webContainer;
    private View titleLayout;
    private TextView noticeCloseView;
    private View noticeClickLayout;
    private ProgressBar progressBar;
    private InsuranceApi infoLoader;
    private UserApi dataService;
    /**
     * Page address with the common query parameters appended by setJumpUrl; callJsWithLoginState
     * also requires it to be non-null.
     */
    String jumpUrl;
    private PairCallback<Integer, String> resultCallback;
    /**
     * Set by initViews and setJumpUrl and cleared by the next refreshPage, so the page is loaded
     * once per new URL.
     */
    private boolean needReload;
    JSONObject pendingData;
    /**
     * When non-empty and no reload is due, refreshPage runs the token check in callback mode
     * instead of loading the page.
     */
    String callbackUrl;
    /**
     * Holds {jsFunction, jsData} from naviInit.dataObject.setFunction when a jumpValue call is
     * routed through PageRouter; every other handled bridge call resets it to null.
     */
    JSONObject setFunction;
    String pendingUrl;

    /**
     * Views must be looked up before initWebView, which adds the web view to webContainer. The
     * reload flag is then raised so the first refreshPage loads the page.
     */
    @Override
    public void initViews(View rootView) {
        webContainer = (LinearLayout) rootView.findViewById(R.id.common_webview_layout);
        titleLayout = rootView.findViewById(R.id.common_title_layout);
        noticeCloseView = (TextView) rootView.findViewById(R.id.notice_close);
        noticeClickLayout = rootView.findViewById(R.id.notice_click_layout);
        progressBar = (ProgressBar) rootView
                .findViewById(R.id.common_webview_progressbar);
        noticeWebView = (WebView) rootView.findViewById(R.id.notice_webview);
        noticeLayout = rootView.findViewById(R.id.notice_layout);
        titleLayout.setVisibility(View.GONE);
        navHandler = new PageRouter(getActivity());
        infoLoader = new InsuranceApi(getActivity());
        dataService = new UserApi(getActivity());
        initWebView();
        needReload = true;
    }

    @Override
    public void bindListeners() {
        noticeCloseView.setOnClickListener(new FindNoticeCloseListener(
                FindWebFragment.this));
        noticeClickLayout.setOnClickListener(new FindWebClickListener(
                FindWebFragment.this));
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return setupView(inflater.inflate(
                R.layout.common_main_fragment_layout, container, false));
    }

    /**
     * Builds a fresh web view with its clients, user agent, JavaScript bridge and cache mode, then
     * adds it to webContainer.
     */
    private void initWebView() {
        // The previous web view is stopped and destroyed only when the container holds more than
        // one child.
        if (webContainer.getChildCount() > 1) {
            webContainer.removeAllViews();
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        webView = new X5WebView(getActivity());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);
        // #00000000 is fully transparent ARGB, so the container background shows through until the
        // page paints.
        webView.setBackgroundColor(Color.parseColor("#00000000"));
        webView.setWebViewClient(new FindWebViewClient(FindWebFragment.this));
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebChromeClient(new FindWebChromeClient(FindWebFragment.this));
        String ua = webView.getSettings().getUserAgentString();
        // Using the whole string as the replace target sets the user agent to exactly
        // "torrador_android".
        webView.getSettings().setUserAgentString(
                ua.replace(ua, "torrador_android"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // Exposed to the page as window.jsObj; the page calls jsObj.jsCallAndroid with a JSON
        // string.
        webView.addJavascriptInterface(
                new GetHtmlObject(this), "jsObj");
        // Offline, cached copies are used even when stale, falling back to the network; this
        // overrides the LOAD_DEFAULT set above.
        if (ToastUtil.isNetworkAvailable(getActivity())) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webContainer.addView(webView);
    }

    /**
     * Notice data is requested only when hasAppFlag() is true; otherwise the notice banner is
     * hidden.
     */
    public void refreshPage() {
        if (hasAppFlag()) {
            requestLoginInfo();
        } else {
            noticeLayout.setVisibility(View.GONE);
        }
        // On the first call after initViews or setJumpUrl, the token check runs in load mode and
        // the flag is cleared. Later calls run the check in callback mode, and only if callbackUrl
        // is set.
        if (needReload) {
            if (webView != null) {
                requestTokenAndLoad(null, REQUEST_TYPE_LOAD_URL);
            }
            needReload = false;
        } else {
            if (!StringUtils.isEmpty(callbackUrl)) {
                requestTokenAndLoad(null, REQUEST_TYPE_CALLBACK);
            }
        }
    }

    /**
     * Reports a login outcome to the page's stored callback: 10 means success, 11 means cancel,
     * and any other code omits loginState. For jsFunction "cb" and a success it runs
     * cb({"jsData":..., "nativeData":{"token":..., "loginState":"success"}}). Nothing happens
     * without setFunction, a web view, a jumpUrl or a function name.
     */
    public void callJsWithLoginState(int loginState) {
        if (setFunction != null) {
            String js = setFunction.optString("jsFunction");
            JSONObject jsData = setFunction.optJSONObject("jsData");
            if (webView != null && jumpUrl != null
                    && !StringUtils.isEmpty(js)) {
                JSONObject object = new JSONObject();
                JSONObject nativeObject = new JSONObject();
                try {
                    nativeObject.put("token",
                            JsBridgeHelper.getToken(getActivity()));
                    if (loginState == 10) {
                        nativeObject.put("loginState", "success");
                    } else if (loginState == 11) {
                        nativeObject.put("loginState", "cancel");
                    }
                    // A missing jsData is sent as an empty string rather than left out.
                    object.put("jsData", jsData == null ? "" : jsData);
                    object.put("nativeData", nativeObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callJsFunction(object, js);
            }
        }
    }

    /**
     * Asks InsuranceApi for notice data with an empty JSON body; FindNoticeCallback handles the
     * reply.
     */
    private void requestLoginInfo() {
        JSONObject param = new JSONObject();
        infoLoader.getNoticeData(param, new FindNoticeCallback(this));
    }

    /**
     * Always sends the stored token to the server, even when it is empty. state and callbackUrl
     * are only passed on, and FindJsCallCallback acts on the result.
     */
    void requestTokenAndLoad(String callbackUrl, int state) {
        RequestParams params = new RequestParams();
        try {
            params.put("token", JsBridgeHelper.getToken(getActivity()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dataService.checkToken(params, new FindJsCallCallback(
                FindWebFragment.this, state, callbackUrl));
    }

    /**
     * Runs a JavaScript call by loading a javascript: URL whose argument is the JSONObject's text.
     * For example, {"a":1} with function "cb" becomes javascript:cb({"a":1}). A null or empty
     * object produces a call with no argument. Does nothing once the web view is gone.
     */
    void callJsFunction(JSONObject param, String function) {
        if (webView != null) {
            // 回调H5
            if (param != null && param.keys().hasNext()) {
                LogUtil.log(this, "发现：回调H5，回调内容：javascript：" + function + "(...)");
                webView.loadUrl("javascript:" + function + "(" + param + ")");
            } else {
                LogUtil.log(this, "发现页：回调H5，回调内容：javascript：" + function + "()");
                webView.loadUrl("javascript:" + function + "()");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW for it, outside this web view.
     */
    void openExternalBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        startActivity(intent);
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    /**
     * Appends "&" and the common parameters for entry, so jumpUrl must already carry a query
     * string: page?a=1 becomes page?a=1& followed by those parameters. An empty URL is ignored and
     * leaves the previous URL and reload flag unchanged.
     */
    public void setJumpUrl(String jumpUrl, int entry, Context mContext) {
        if (!StringUtils.isEmpty(jumpUrl)) {
            needReload = true;
            JSONObject jumpPamam = new JSONObject();
            JsBridgeHelper.addCommonParams(jumpPamam, mContext, entry);
            this.jumpUrl = jumpUrl + "&"
                    + JsBridgeHelper.toQueryString(jumpPamam);
        }
    }

    public PairCallback<Integer, String> getResultCallback() {
        return resultCallback;
    }

    /**
     * Despite its name, this only stores the callback returned by getResultCallback.
     */
    public void setFunctionData(PairCallback<Integer, String> resultCallback) {
        this.resultCallback = resultCallback;
    }

    /**
     * JavaScript bridge object; it keeps only a reference to the fragment and forwards work to its
     * handler or router.
     */
    static class GetHtmlObject {

        final FindWebFragment fragment;

        GetHtmlObject(FindWebFragment tabHost) {
            fragment = tabHost;
        }


        /**
         * Parses the page's JSON message and dispatches on functionName. Unknown names are ignored
         * and malformed JSON is only printed.
         */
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
                    // Market, home and account pages go to the handler as code 2, with the page
                    // URL in obj and arg1 set to 1, 0 and 3 respectively.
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
                        // Any other page code opens through PageRouter; the callback in
                        // naviInit.dataObject.setFunction, if present, is kept for
                        // callJsWithLoginState.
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
                    // Code 4 carries the name of the page function that expects the token.
                    fragment.handler.obtainMessage(4, jsFunction).sendToTarget();
                    fragment.setFunction = null;
                } else if ("outBrowser".equals(functionName)) {
                    // 打开外部浏览器
                    JSONObject dataObject = object.optJSONObject("dataObject");
                    // Code 6 carries the URL the page asked to open in an external browser.
                    fragment.handler.obtainMessage(6, dataObject.optString("url"))
                            .sendToTarget();
                    fragment.setFunction = null;
                } else if ("naviInit".equals(functionName)) {
                    JSONObject dataObject = object.optJSONObject("dataObject");
                    // Code 0 passes the whole navigation dataObject to the handler.
                    fragment.handler.obtainMessage(0, dataObject).sendToTarget();
                    fragment.setFunction = null;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
