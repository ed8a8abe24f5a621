/*
 * Hosts the home web page in an X5 web view and bridges it to native code. initViews raises the
 * reload flag and then calls initWebView, which itself calls refreshPage, so loading starts while
 * the view is built. Loading runs through requestTokenAndLoad: with no stored token it loads
 * homeUrl or replays setFunctionName locally; otherwise a server token check hands off to
 * HomeWebJsCallback. The page calls jsObj.jsCallAndroid with {functionName, dataObject}, which
 * posts coded Messages to handler or opens pages through PageRouter. onDestroy tears the web view
 * down and nulls it.
 */
package com.torrador.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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

public class HomeWebFragment extends BaseFragment {

    private LinearLayout webContainer;
    private View titleLayout;
    View noticeLayout;
    private View noticeClickLayout;
    private WebView noticeWebView;
    private TextView noticeCloseView;
    X5WebView webView;
    RelativeLayout networkLayout;
    private TextView networkRetryView;
    private ProgressBar progressBar;
    /**
     * Page address with common parameters appended by setHomeUrl; loaded directly when there is no
     * token.
     */
    String homeUrl;
    /**
     * Sent as jsData when a callback is replayed without a token.
     */
    JSONObject naviData;
    /**
     * Name of the page function to replay; when non-empty and no reload is due, refreshPage asks
     * for a callback.
     */
    String setFunctionName;
    PageRouter navHandler;
    private int loadState;
    private UserApi dataService;
    private boolean needReload;
    private static final int REQUEST_TYPE_NORMAL = 1;
    // call back the pending js function
    private static final int REQUEST_TYPE_CALLBACK = 2;
    // load the page url
    private static final int REQUEST_TYPE_LOAD_URL = 3;
    InsuranceApi infoLoader;
    private PairCallback<Integer, String> resultCallback;
    String jumpUrl;
    /**
     * Holds {jsFunction, jsData} for callJsWithLoginState. It is set by jumpValue calls and
     * cleared by naviInit, getToken and outBrowser.
     */
    JSONObject setFunctionData;
    /**
     * Messages posted by the JavaScript bridge are handled by HomeWebHandler on the looper of the
     * thread that created the fragment.
     */
    Handler handler = new HomeWebHandler(HomeWebFragment.this);
    /**
     * Page function that requestLoginInfo calls with the token result; nothing is sent while it is
     * empty.
     */
    String loginCallback;
    private int introVisibility;


    /**
     * Order matters here. The router, views and UserApi must exist and needReload must be true
     * before initWebView, because it calls refreshPage, which may start a token check or page load
     * right away.
     */
    @Override
    public void initViews(View rootView) {
        navHandler = new PageRouter(getActivity());
        webContainer = (LinearLayout) rootView.findViewById(R.id.common_webview_layout);
        titleLayout = rootView.findViewById(R.id.common_title_layout);
        networkRetryView = (TextView) rootView.findViewById(R.id.common_network_tv_again);
        noticeCloseView = (TextView) rootView.findViewById(R.id.notice_close);
        progressBar = (ProgressBar) rootView.findViewById(R.id.common_webview_progressbar);
        networkLayout = (RelativeLayout) rootView
                .findViewById(R.id.common_network_layout);
        noticeClickLayout = rootView.findViewById(R.id.notice_click_layout);
        noticeWebView = (WebView) rootView.findViewById(R.id.notice_webview);
        noticeLayout = rootView.findViewById(R.id.notice_layout);
        titleLayout.setVisibility(View.GONE);
        infoLoader = new InsuranceApi(getActivity());
        dataService = new UserApi(getActivity());
        needReload = true;
        initWebView();
    }

    @Override
    public void bindListeners() {
        noticeCloseView.setOnClickListener(new HomeWebCloseListener(HomeWebFragment.this));
        noticeClickLayout.setOnClickListener(new HomeWebInsuranceListener(HomeWebFragment.this));
        networkRetryView.setOnClickListener(new HomeWebRetryListener(HomeWebFragment.this));
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return setupView(inflater.inflate(
                R.layout.common_main_fragment_layout, container, false));
    }

    /**
     * Uses the same setup as the find tab, plus database and DOM storage and no vertical scroll
     * bar. refreshPage runs before the view is added, so the first load starts during
     * construction.
     */
    private void initWebView() {
        // An old web view is torn down only when the container holds more than one child.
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
        webView.setWebViewClient(new HomeWebViewClient(HomeWebFragment.this));
        webView.setVerticalScrollBarEnabled(false);
        webView.setWebChromeClient(new HomeWebChromeClient(HomeWebFragment.this));
        String ua = webView.getSettings().getUserAgentString();
        // The user agent becomes exactly "torrador_android".
        webView.getSettings().setUserAgentString(
                ua.replace(ua, "torrador_android"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // Exposed to the page as window.jsObj.
        webView.addJavascriptInterface(new GetHtmlObject(this), "jsObj");
        if (ToastUtil.isNetworkAvailable(getActivity())) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // If homeUrl is still empty here and there is no token, nothing loads but needReload is
        // cleared; a later setHomeUrl raises it again.
        refreshPage();
        webContainer.addView(webView);
    }

    private void loadNotice() {
    }

    /**
     * Loads homeUrl once after each reload request; otherwise replays setFunctionName if one is
     * set.
     */
    public void refreshPage() {
        if (hasAppFlag()) {
            loadNotice();
        } else {
            // Without the app flag the notice banner is hidden.
            noticeLayout.setVisibility(View.GONE);
        }
        if (needReload) {
            if (webView != null) {
                requestTokenAndLoad(null, REQUEST_TYPE_LOAD_URL);
            }
            needReload = false;
        } else {
            if (!StringUtils.isEmpty(setFunctionName)) {
                requestTokenAndLoad(null, REQUEST_TYPE_CALLBACK);
            }
        }
    }

    /**
     * Follows the same contract as the find tab: 10 reports success, 11 cancel, and other codes
     * omit loginState. Nothing runs without setFunctionData, a web view, homeUrl or a jsFunction
     * name.
     */
    public void callJsWithLoginState(int loginState) {
        if (setFunctionData != null) {
            String js = setFunctionData.optString("jsFunction");
            JSONObject jsData = setFunctionData.optJSONObject("jsData");
            if (webView != null && homeUrl != null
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
     * Unlike the find tab, only a null param gives a call with no argument; an empty object is
     * passed as {}, as in javascript:cb({}).
     */
    void callJsFunction(JSONObject param, String function) {
        if (webView != null) {
            if (param == null) {
                LogUtil.log(this, "首页：回调H5，回调内容：javascript：" + function + "()");
                webView.loadUrl("javascript:" + function + "()");
            } else {
                LogUtil.log(this, "首页：回调H5，回调内容：javascript：" + function + "(...)");
                webView.loadUrl("javascript:" + function + "(" + param + ")");
            }
        }
    }

    /**
     * Splits on whether a token is stored. With none, the work is done locally: load mode syncs
     * cookies for homeUrl and loads it, callback mode calls setFunctionName with {jsData:
     * naviData, nativeData: {token}}, and REQUEST_TYPE_NORMAL does nothing. With a token, it is
     * sent to checkToken with empty third and isRefresh fields, and HomeWebJsCallback receives
     * state and callbackUrl.
     */
    void requestTokenAndLoad(String callbackUrl, int state) {
        RequestParams params = new RequestParams();
        String token = JsBridgeHelper.getToken(getActivity());
        try {
            params.put("token", token);
            params.put("third", "");
            params.put("isRefresh", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (StringUtils.isEmpty(token)) {
            if (state == REQUEST_TYPE_LOAD_URL) {
                if (!StringUtils.isEmpty(homeUrl)) {
                    LogUtil.log(this, homeUrl);
                    // Cookies are synced before loadUrl so the first request carries them.
                    JsBridgeHelper.syncCookies(getActivity(), homeUrl);
                    webView.loadUrl(homeUrl);
                }
            } else if (state == REQUEST_TYPE_CALLBACK) {
                if (setFunctionName != null) {
                    JSONObject obj = new JSONObject();
                    JSONObject nativeObj = new JSONObject();
                    try {
                        nativeObj.put("token",
                                JsBridgeHelper.getToken(getContext()));
                        obj.put("jsData", naviData);
                        obj.put("nativeData", nativeObj);
                        callJsFunction(obj, setFunctionName);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            dataService.checkToken(params, new HomeWebJsCallback(
                    HomeWebFragment.this, state, callbackUrl));
        }
    }

    public PairCallback<Integer, String> getResultCallback() {
        return resultCallback;
    }

    public void setResultCallback(PairCallback<Integer, String> resultCallback) {
        this.resultCallback = resultCallback;
    }

    public String getHomeUrl() {
        return homeUrl;
    }

    /**
     * Appends "&" and the common parameters for entry, so homeUrl must already contain a query
     * string. An empty argument is ignored, leaving the URL and reload flag as they were.
     */
    public void setHomeUrl(String homeUrl, int entry, Context mContext) {
        if (!StringUtils.isEmpty(homeUrl)) {
            needReload = true;
            JSONObject homeParam = new JSONObject();
            JsBridgeHelper.addCommonParams(homeParam, mContext, entry);
            this.homeUrl = homeUrl + "&"
                    + JsBridgeHelper.toQueryString(homeParam);
        }
    }

    /**
     * The main screen's function intro overlay lies over this page; its visibility is kept here.
     */
    public void setIntroVisibility(int introVisibility) {
        this.introVisibility = introVisibility;
    }

    /**
     * Hides the intro overlay by storing GONE.
     */
    public void closeIntro() {
        setIntroVisibility(View.GONE);
    }

    /**
     * Posts code 5 to the handler only while a web view exists; after onDestroy it does nothing.
     */
    public void reloadIfAttached() {
        if (webView != null) {
            handler.sendEmptyMessage(5);
        }
    }

    void openExternalBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Views are removed from the container before the web view is destroyed, and clearCache(true)
     * also deletes disk cache files. Nulling webView turns later calls such as callJsFunction and
     * reloadIfAttached into no-ops.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            if (webContainer != null) {
                webContainer.removeAllViews();
            }
            webView.clearCache(true);
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Sends the current token, wrapped by JsBridgeHelper.buildTokenResult, to the page function
     * named by loginCallback.
     */
    public void requestLoginInfo() {
        if (!StringUtils.isEmpty(loginCallback)) {
            JSONObject tokenResult = JsBridgeHelper.buildTokenResult(
                    JsBridgeHelper.getToken(getActivity()), (JSONObject) null);
            callJsFunction(tokenResult, loginCallback);
        }
    }


    public int getLoadState() {
        return loadState;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
    }

    /**
     * Bridge object for the home page; it holds only the fragment and forwards requests to its
     * handler or router.
     */
    static class GetHtmlObject {

        final HomeWebFragment fragment;

        GetHtmlObject(HomeWebFragment tabHost) {
            fragment = tabHost;
        }


        @JavascriptInterface
        public void jsCallAndroid(String params) {
            // H5返回数据
            LogUtil.log(this, params + "+++++++");
            if (StringUtils.isEmpty(params)) {
                return;
            }
            // Malformed JSON is only printed; unknown functionName values are ignored.
            try {
                JSONObject object = new JSONObject(params);
                String functionName = object.optString("functionName");
                // Read once for every function; it is null when the message has no dataObject.
                JSONObject dataObject = object.optJSONObject("dataObject");
                // Unlike the find tab, setFunctionData is not cleared first. The account branch
                // leaves it untouched, and the router branch replaces it only when naviInit
                // supplies one.
                if ("jumpValue".equals(functionName)) {
                    // 客户端根据业务数据跳转
                    String pageCode = dataObject.optString("pageCode");
                    // For the market page, its own setFunction is stored for callJsWithLoginState,
                    // then code 2 is sent with the URL in obj and arg1 1.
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
                        // The account page sends code 2 with arg1 2; the home page has no special
                        // branch here and goes to the router.
                        message.what = 2;
                        message.obj = dataObject.optString("url");
                        message.arg1 = 2;
                        fragment.handler.sendMessage(message);
                    } else {
                        // Other page codes open through PageRouter with businessData, url and
                        // naviInit.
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
                    // Code 0 carries the navigation data, and any stored callback is dropped.
                    fragment.setFunctionData = null;
                } else if ("getToken".equals(functionName)) {
                    // 获取TOKEN
                    String jsFunction = dataObject.optString("jsFunction");
                    // Code 4 carries the name of the page function that expects the token.
                    fragment.handler.obtainMessage(4, jsFunction).sendToTarget();
                    fragment.setFunctionData = null;
                } else if ("outBrowser".equals(functionName)) {
                    // 打开外部浏览器
                    fragment.handler.obtainMessage(6, dataObject.optString("url"))
                            .sendToTarget();
                    // Code 6, with the URL for an external browser, was posted just above; the
                    // stored callback is dropped.
                    fragment.setFunctionData = null;
                } else if ("toast".equals(functionName)) {
                    // toast, getCache and setCache forward dataObject as codes 11, 12 and 13 and
                    // leave setFunctionData as it is.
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
}
